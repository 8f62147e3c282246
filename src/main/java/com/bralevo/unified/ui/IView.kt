package com.bralevo.unified.ui

/**
 * Marker for the view side of a screen contract; presenters are typed on it.
 */
interface IView
