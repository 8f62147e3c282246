package com.bralevo.unified.html.game

/** Обновляет счётчик результатов поиска в справке игры: индекс текущего результата и общее число совпадений. */
internal fun HtmlGameFragment.updateSearchCounter(selectedIndex: Int, count: Int) {
    // Converts the 1-based index to 0-based; the third argument marks the last match. For example,
    // 3 of 5 passes (2, 5, false).
    gameHelpSearchField.onFindResultReceived(selectedIndex - 1, count, selectedIndex == count)
}
