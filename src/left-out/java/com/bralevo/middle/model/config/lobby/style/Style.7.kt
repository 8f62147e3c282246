/*
 * Defines an open, Moshi-serializable style model whose nullable properties are resolved lazily
 * through the per-instance keyValueMap and the parentStyle link. Every getter follows one pattern:
 * a map entry wins, a non-null backing field is returned without caching, and only then is the
 * parent's map or a fixed default consulted and stored. Setters write only the backing field, so
 * the field and the map are two stores that can disagree. Assign fields and link parentStyle
 * before any getter runs, because the first read of a null property fixes its result in
 * keyValueMap.
 */
package com.bralevo.middle.model.config.lobby.style

import com.bralevo.unified.commons.model.OrderedJSONObject
import com.bralevo.unified.commons.model.filter.FilteredItem
import com.squareup.moshi.JsonClass

// Each property getter returns the value cached in keyValueMap if there is one, then the
// own field, then the parent style's cached value, and otherwise a type default
// (0 for Int, false for Boolean, null else). Parent values and defaults are cached.
@JsonClass(generateAdapter = true)
open class Style() : StyleMap(),
    FilteredItem,
    SeekBarStyle,
    MarginsStyle,
    PaddingStyle,
    PageBackgroundStyle,
    ImageStyle,
    SwitchStyle,
    ProgressStyle,
    TabsStyle,
    ChipStyle,
    SizeStyle,
    PositionStyle {
    /**
     * The map is checked before the field, so an entry stored under "key" overrides even a
     * non-null value assigned through the setter.
     */
    open var key: String? = null
      get() {
        val originValue = field
        // The property reference yields the literal name "key", so renaming the property changes
        // the map key, and entries stored under the old name are no longer found.
        val name = this::key.name
        // containsKey, rather than a null check, lets a cached null count as a hit, so a null
        // default stored on an earlier read ends the lookup without asking the parent again.
        if (keyValueMap.containsKey(name)) {
          return keyValueMap[name] as String?
        } else if (originValue == null) {
          // Only the parent's map is read, not its getter. A value the parent holds only in its
          // backing field is therefore not seen here, because non-null fields are returned without
          // being cached.
          val mapValue = parentStyle?.keyValueMap?.get(name)
          // A null entry in the parent's map is treated like a missing one, and the lookup falls
          // through to the default.
          if (mapValue != null) {
            keyValueMap[name] = mapValue
            return mapValue as String?
          }
          // The subject is a constant class literal, so each property always takes the same
          // branch: String, Style and OrderedJSONObject properties always reach else and get null.
          val result: String? = when(String::class) {
            Int::class -> 0
            Boolean::class -> false
            else -> null
          }
          as String?
          keyValueMap[name] = result
          return result
        } else {
          // A non-null field is not copied into the map, so later assignments through the setter
          // stay visible.
          return originValue
        }
      }

  /**
   * This overrides an interface member but keeps the map-first lookup, so callers going through
   * the interface also see a cached entry before the assigned field.
   */
  override var labelLinkColor: String? = null
    get() {
      val originValue = field
      val name = this::labelLinkColor.name
      if (keyValueMap.containsKey(name)) {
        // The cast is checked only at runtime; if other code stored a non-String value under this
        // name, this line throws ClassCastException.
        return keyValueMap[name] as String?
      } else if (originValue == null) {
        val mapValue = parentStyle?.keyValueMap?.get(name)
        if (mapValue != null) {
          keyValueMap[name] = mapValue
          return mapValue as String?
        }
        val result: String? = when(String::class) {
          Int::class -> 0
          Boolean::class -> false
          else -> null
        }
        as String?
        keyValueMap[name] = result
        return result
      } else {
        return originValue
      }
    }

  /**
   * This has the same resolution as labelLinkColor; each colour is cached under its own name, so
   * the two colours can come from different sources.
   */
  override var labelColorActivated: String? = null
    get() {
      val originValue = field
      val name = this::labelColorActivated.name
      if (keyValueMap.containsKey(name)) {
        return keyValueMap[name] as String?
      } else if (originValue == null) {
        val mapValue = parentStyle?.keyValueMap?.get(name)
        if (mapValue != null) {
          keyValueMap[name] = mapValue
          return mapValue as String?
        }
        val result: String? = when(String::class) {
          Int::class -> 0
          Boolean::class -> false
          else -> null
        }
        as String?
        keyValueMap[name] = result
        return result
      } else {
        return originValue
      }
    }

  /**
   * This resolves independently of labelColorActivated; inheriting one from the parent says
   * nothing about the other.
   */
  override var labelColorSelected: String? = null
    get() {
      val originValue = field
      val name = this::labelColorSelected.name
      if (keyValueMap.containsKey(name)) {
        return keyValueMap[name] as String?
      } else if (originValue == null) {
        val mapValue = parentStyle?.keyValueMap?.get(name)
        if (mapValue != null) {
          keyValueMap[name] = mapValue
          return mapValue as String?
        }
        val result: String? = when(String::class) {
          Int::class -> 0
          Boolean::class -> false
          else -> null
        }
        as String?
        keyValueMap[name] = result
        return result
      } else {
        return originValue
      }
    }

  /**
   * This resolves to another Style object, not to a value of this one. The returned object keeps
   * its own map and parent link, and this getter does not set either of them.
   */
  open var labelStyle: Style? = null
    get() {
      val originValue = field
      val name = this::labelStyle.name
      if (keyValueMap.containsKey(name)) {
        return keyValueMap[name] as Style?
      } else if (originValue == null) {
        val mapValue = parentStyle?.keyValueMap?.get(name)
        if (mapValue != null) {
          keyValueMap[name] = mapValue
          return mapValue as Style?
        }
        // Style::class matches neither branch, so an unresolved labelStyle caches and returns
        // null.
        val result: Style? = when(Style::class) {
          Int::class -> 0
          Boolean::class -> false
          else -> null
        }
        as Style?
        keyValueMap[name] = result
        return result
      } else {
        return originValue
      }
    }

  open var labelTextStyle: Style? = null
    get() {
      val originValue = field
      val name = this::labelTextStyle.name
      if (keyValueMap.containsKey(name)) {
        return keyValueMap[name] as Style?
      } else if (originValue == null) {
        val mapValue = parentStyle?.keyValueMap?.get(name)
        if (mapValue != null) {
          keyValueMap[name] = mapValue
          return mapValue as Style?
        }
        val result: Style? = when(Style::class) {
          Int::class -> 0
          Boolean::class -> false
          else -> null
        }
        as Style?
        keyValueMap[name] = result
        return result
      } else {
        return originValue
      }
    }

  /**
   * This is a plain String property with a null default; an unset image is cached as null after
   * its first read.
   */
  open var leftBottomBackgroundImage: String? = null
    get() {
      val originValue = field
      val name = this::leftBottomBackgroundImage.name
      if (keyValueMap.containsKey(name)) {
        return keyValueMap[name] as String?
      } else if (originValue == null) {
        val mapValue = parentStyle?.keyValueMap?.get(name)
        if (mapValue != null) {
          keyValueMap[name] = mapValue
          return mapValue as String?
        }
        val result: String? = when(String::class) {
          Int::class -> 0
          Boolean::class -> false
          else -> null
        }
        as String?
        keyValueMap[name] = result
        return result
      } else {
        return originValue
      }
    }

  open var listGameTileStyle: String? = null
    get() {
      val originValue = field
      val name = this::listGameTileStyle.name
      if (keyValueMap.containsKey(name)) {
        return keyValueMap[name] as String?
      } else if (originValue == null) {
        val mapValue = parentStyle?.keyValueMap?.get(name)
        if (mapValue != null) {
          keyValueMap[name] = mapValue
          return mapValue as String?
        }
        val result: String? = when(String::class) {
          Int::class -> 0
          Boolean::class -> false
          else -> null
        }
        as String?
        keyValueMap[name] = result
        return result
      } else {
        return originValue
      }
    }

  /**
   * The Int branch matches, so with no field, map entry or parent value this returns 0, not null,
   * and caches 0. Callers cannot tell an unset offset from an explicit 0.
   */
  open var listItemBottomOffset: Int? = null
    get() {
      val originValue = field
      val name = this::listItemBottomOffset.name
      if (keyValueMap.containsKey(name)) {
        return keyValueMap[name] as Int?
      } else if (originValue == null) {
        val mapValue = parentStyle?.keyValueMap?.get(name)
        if (mapValue != null) {
          keyValueMap[name] = mapValue
          return mapValue as Int?
        }
        val result: Int? = when(Int::class) {
          Int::class -> 0
          Boolean::class -> false
          else -> null
        }
        as Int?
        keyValueMap[name] = result
        // For example, a null field and an empty parent map give 0 here, and every later read
        // returns that cached 0.
        return result
      } else {
        return originValue
      }
    }

  /**
   * This is resolved separately from listItemBottomOffset and also defaults to 0.
   */
  open var listItemTopOffset: Int? = null
    get() {
      val originValue = field
      val name = this::listItemTopOffset.name
      if (keyValueMap.containsKey(name)) {
        return keyValueMap[name] as Int?
      } else if (originValue == null) {
        val mapValue = parentStyle?.keyValueMap?.get(name)
        if (mapValue != null) {
          keyValueMap[name] = mapValue
          return mapValue as Int?
        }
        val result: Int? = when(Int::class) {
          Int::class -> 0
          Boolean::class -> false
          else -> null
        }
        as Int?
        keyValueMap[name] = result
        return result
      } else {
        return originValue
      }
    }

  /**
   * Unlike most of its neighbours this property is not open, so subclasses cannot override it.
   */
  var liveOverlayContent: OrderedJSONObject<Style>? = null
    get() {
      val originValue = field
      val name = this::liveOverlayContent.name
      if (keyValueMap.containsKey(name)) {
        // The cast checks only the raw OrderedJSONObject type. A wrong element type is not caught
        // here and fails only when its elements are used as Style.
        return keyValueMap[name] as OrderedJSONObject<Style>?
      } else if (originValue == null) {
        val mapValue = parentStyle?.keyValueMap?.get(name)
        if (mapValue != null) {
          keyValueMap[name] = mapValue
          return mapValue as OrderedJSONObject<Style>?
        }
        // OrderedJSONObject::class matches neither branch, so the default is null.
        val result: OrderedJSONObject<Style>? = when(OrderedJSONObject::class) {
          Int::class -> 0
          Boolean::class -> false
          else -> null
        }
        as OrderedJSONObject<Style>?
        keyValueMap[name] = result
        return result
      } else {
        return originValue
      }
    }

  /**
   * This is not open either; it resolves to a separate Style object whose own lookups are not
   * linked by this getter.
   */
  var liveOverlayStyle: Style? = null
    get() {
      val originValue = field
      val name = this::liveOverlayStyle.name
      if (keyValueMap.containsKey(name)) {
        return keyValueMap[name] as Style?
      } else if (originValue == null) {
        val mapValue = parentStyle?.keyValueMap?.get(name)
        if (mapValue != null) {
          keyValueMap[name] = mapValue
          return mapValue as Style?
        }
        val result: Style? = when(Style::class) {
          Int::class -> 0
          Boolean::class -> false
          else -> null
        }
        as Style?
        keyValueMap[name] = result
        return result
      } else {
        return originValue
      }
    }

  /**
   * The map key is the property name exactly as spelled, underscores included, so stored entries
   * must use that same spelling.
   */
  open var lobbylayoutgradienGradient_button_styles: OrderedJSONObject<GradientStyle>? = null
    get() {
      val originValue = field
      val name = this::lobbylayoutgradienGradient_button_styles.name
      if (keyValueMap.containsKey(name)) {
        return keyValueMap[name] as OrderedJSONObject<GradientStyle>?
      } else if (originValue == null) {
        val mapValue = parentStyle?.keyValueMap?.get(name)
        if (mapValue != null) {
          keyValueMap[name] = mapValue
          return mapValue as OrderedJSONObject<GradientStyle>?
        }
        val result: OrderedJSONObject<GradientStyle>? = when(OrderedJSONObject::class) {
          Int::class -> 0
          Boolean::class -> false
          else -> null
        }
        as OrderedJSONObject<GradientStyle>?
        keyValueMap[name] = result
        return result
      } else {
        return originValue
      }
    }

  open var loggedInEnabled: Boolean? = null
    get() {
      val originValue = field
      val name = this::loggedInEnabled.name
      if (keyValueMap.containsKey(name)) {
        return keyValueMap[name] as Boolean?
      } else if (originValue == null) {
        val mapValue = parentStyle?.keyValueMap?.get(name)
        if (mapValue != null) {
          keyValueMap[name] = mapValue
          return mapValue as Boolean?
        }
        // The Boolean branch matches, so an unresolved loggedInEnabled reads as false and false is
        // cached. An unset flag is then indistinguishable from one set to false.
        val result: Boolean? = when(Boolean::class) {
          Int::class -> 0
          Boolean::class -> false
          else -> null
        }
        as Boolean?
        keyValueMap[name] = result
        return result
      } else {
        return originValue
      }
    }

  /**
   * This shares the false default with loggedInEnabled, but the two are resolved independently, so
   * one may come from the parent while the other falls back to false.
   */
  open var loggedOutEnabled: Boolean? = null
    get() {
      val originValue = field
      val name = this::loggedOutEnabled.name
      if (keyValueMap.containsKey(name)) {
        return keyValueMap[name] as Boolean?
      } else if (originValue == null) {
        val mapValue = parentStyle?.keyValueMap?.get(name)
        if (mapValue != null) {
          keyValueMap[name] = mapValue
          return mapValue as Boolean?
        }
        val result: Boolean? = when(Boolean::class) {
          Int::class -> 0
          Boolean::class -> false
          else -> null
        }
        as Boolean?
        keyValueMap[name] = result
        return result
      } else {
        return originValue
      }
    }
}
