/*
 * Base class holding a filters config for subclasses to read.
 */
package com.bralevo.unified.main.gamelist

import com.bralevo.middle.model.config.FiltersConfig

open class BaseConfigHandler(val filtersConfig: FiltersConfig)
