package com.bralevo.unified.category

import com.bralevo.unified.main.openedcategory.gametile.IGameItemView

/**
 * tile dto
 */
class TileInfo(val rows : Int, val columns : Int, val tileType : IGameItemView.Type)
