package com.bralevo.unified.network
