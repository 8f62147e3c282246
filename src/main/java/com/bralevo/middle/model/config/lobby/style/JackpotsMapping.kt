/*
 * Holds one mutable property, an array of string arrays.
 */
package com.bralevo.middle.model.config.lobby.style

class JackpotsMapping(var jackpotsMapping: Array<Array<String>>)
