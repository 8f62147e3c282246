package com.bralevo.middle.userservice.pas
