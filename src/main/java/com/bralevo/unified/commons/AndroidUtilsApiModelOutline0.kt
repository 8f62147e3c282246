package com.bralevo.unified.commons
