package com.bralevo.unified.debug

import com.bralevo.middle.data.TestCase

/** One row of the native validation tool: a test case and whether it is checked to run. */
class TestCaseUi(val testCase: TestCase, var checked: Boolean = false)
