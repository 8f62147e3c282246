package com.bralevo.unified.html.game

/** Пустой обработчик завершения потока игровых сообщений. */
internal fun collectInitSubscribersError() {}
