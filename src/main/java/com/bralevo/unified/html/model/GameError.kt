package com.bralevo.unified.html.model

/* Error  from HTML game html */
class GameError(val type: String, val description: String) {
}
