package com.bralevo.unified.realitycheck.message

/**
 * Abstract rather than sealed so the Java state classes beside it can extend it; every reality
 * check state is declared in this module.
 */
abstract class RealityCheckState
