package com.bralevo.middle.model.config.lobby.style

import com.bralevo.middle.model.LobbyAction
import com.bralevo.unified.commons.model.filter.FilteredItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class Style(otherStyle: Style? = null) : StyleMap(), FilteredItem, SeekBarStyle, MarginsStyle, PaddingStyle, PageBackgroundStyle, ImageStyle, SwitchStyle,
        ProgressStyle, TabsStyle, ChipStyle, SizeStyle, PositionStyle {

    /**
     * The parent link is set once at construction. Every getter below reads the parent's
     * keyValueMap, so the parent must be in place before any property is read.
     */
    init {
        parentStyle = otherStyle
    }

  open var isHidden: Boolean = false

  // A value stored in keyValueMap wins, then the own field, then the parent's stored value,
  // and false as the last resort. Values taken from the parent or the default are cached in keyValueMap.
  override var isNoElevation: Boolean? = null
    get() {
      val name = this::isNoElevation.name
      if (keyValueMap.containsKey(name)) {
        return keyValueMap[name] as Boolean?
      }
      // The own field is consulted only while keyValueMap has no entry under this name. After a
      // fallback value has been cached, a later assignment to the field is hidden by the cached
      // value.
      if (field == null) {
        // Only the parent's stored map entry is read, not the parent's getter. A value the parent
        // holds only in its own backing field, or gets from its own parent, is not inherited here.
        val parentValue = parentStyle?.keyValueMap?.get(name)
        if (parentValue != null) {
          keyValueMap[name] = parentValue
          return parentValue as Boolean?
        }
        // Caching false means a key the parent adds later is ignored. The next read returns from
        // the containsKey branch above.
        keyValueMap[name] = false
        return false
      }
      return field
    }

  /**
   * This follows the same lookup and caching order as isNoElevation. The same order is repeated
   * for every nullable flag below.
   */
  open var isRippleDisabled: Boolean? = null
    get() {
      val name = this::isRippleDisabled.name
      if (keyValueMap.containsKey(name)) {
        return keyValueMap[name] as Boolean?
      }
      if (field == null) {
        val parentValue = parentStyle?.keyValueMap?.get(name)
        if (parentValue != null) {
          keyValueMap[name] = parentValue
          return parentValue as Boolean?
        }
        keyValueMap[name] = false
        return false
      }
      return field
    }

  override var isRoundLeftBottom: Boolean? = null
    get() {
      val name = this::isRoundLeftBottom.name
      if (keyValueMap.containsKey(name)) {
        return keyValueMap[name] as Boolean?
      }
      if (field == null) {
        val parentValue = parentStyle?.keyValueMap?.get(name)
        if (parentValue != null) {
          keyValueMap[name] = parentValue
          return parentValue as Boolean?
        }
        keyValueMap[name] = false
        return false
      }
      return field
    }

  override var isRoundLeftTop: Boolean? = null
    get() {
      val name = this::isRoundLeftTop.name
      if (keyValueMap.containsKey(name)) {
        return keyValueMap[name] as Boolean?
      }
      if (field == null) {
        val parentValue = parentStyle?.keyValueMap?.get(name)
        if (parentValue != null) {
          keyValueMap[name] = parentValue
          return parentValue as Boolean?
        }
        keyValueMap[name] = false
        return false
      }
      return field
    }

  override var isRoundRightBottom: Boolean? = null
    get() {
      val name = this::isRoundRightBottom.name
      if (keyValueMap.containsKey(name)) {
        return keyValueMap[name] as Boolean?
      }
      if (field == null) {
        val parentValue = parentStyle?.keyValueMap?.get(name)
        if (parentValue != null) {
          keyValueMap[name] = parentValue
          return parentValue as Boolean?
        }
        keyValueMap[name] = false
        return false
      }
      return field
    }

  override var isRoundRightTop: Boolean? = null
    get() {
      val name = this::isRoundRightTop.name
      if (keyValueMap.containsKey(name)) {
        return keyValueMap[name] as Boolean?
      }
      if (field == null) {
        val parentValue = parentStyle?.keyValueMap?.get(name)
        if (parentValue != null) {
          keyValueMap[name] = parentValue
          return parentValue as Boolean?
        }
        keyValueMap[name] = false
        return false
      }
      return field
    }

  override var isTextAllCaps: Boolean? = null
    get() {
      val name = this::isTextAllCaps.name
      if (keyValueMap.containsKey(name)) {
        return keyValueMap[name] as Boolean?
      }
      if (field == null) {
        val parentValue = parentStyle?.keyValueMap?.get(name)
        if (parentValue != null) {
          keyValueMap[name] = parentValue
          return parentValue as Boolean?
        }
        keyValueMap[name] = false
        return false
      }
      return field
    }

  override var isTextBold: Boolean? = null
    get() {
      val name = this::isTextBold.name
      if (keyValueMap.containsKey(name)) {
        return keyValueMap[name] as Boolean?
      }
      if (field == null) {
        val parentValue = parentStyle?.keyValueMap?.get(name)
        if (parentValue != null) {
          keyValueMap[name] = parentValue
          return parentValue as Boolean?
        }
        keyValueMap[name] = false
        return false
      }
      return field
    }

  override var isTextFieldSecured: Boolean? = null
    get() {
      val name = this::isTextFieldSecured.name
      if (keyValueMap.containsKey(name)) {
        return keyValueMap[name] as Boolean?
      }
      if (field == null) {
        val parentValue = parentStyle?.keyValueMap?.get(name)
        if (parentValue != null) {
          keyValueMap[name] = parentValue
          return parentValue as Boolean?
        }
        keyValueMap[name] = false
        return false
      }
      return field
    }

  override var isTextUnderline: Boolean? = null
    get() {
      val name = this::isTextUnderline.name
      if (keyValueMap.containsKey(name)) {
        return keyValueMap[name] as Boolean?
      }
      if (field == null) {
        val parentValue = parentStyle?.keyValueMap?.get(name)
        if (parentValue != null) {
          keyValueMap[name] = parentValue
          return parentValue as Boolean?
        }
        keyValueMap[name] = false
        return false
      }
      return field
    }

  open var isTopViewNumberBehindIcon: Boolean? = null
    get() {
      val name = this::isTopViewNumberBehindIcon.name
      if (keyValueMap.containsKey(name)) {
        return keyValueMap[name] as Boolean?
      }
      if (field == null) {
        val parentValue = parentStyle?.keyValueMap?.get(name)
        if (parentValue != null) {
          keyValueMap[name] = parentValue
          return parentValue as Boolean?
        }
        keyValueMap[name] = false
        return false
      }
      return field
    }

  open var isSticky: Boolean? = null
    get() {
      val name = this::isSticky.name
      if (keyValueMap.containsKey(name)) {
        return keyValueMap[name] as Boolean?
      }
      if (field == null) {
        val parentValue = parentStyle?.keyValueMap?.get(name)
        if (parentValue != null) {
          keyValueMap[name] = parentValue
          return parentValue as Boolean?
        }
        keyValueMap[name] = false
        return false
      }
      return field
    }

  override var isRoundedCorners: Boolean? = null
    get() {
      val name = this::isRoundedCorners.name
      if (keyValueMap.containsKey(name)) {
        return keyValueMap[name] as Boolean?
      }
      if (field == null) {
        val parentValue = parentStyle?.keyValueMap?.get(name)
        if (parentValue != null) {
          keyValueMap[name] = parentValue
          return parentValue as Boolean?
        }
        keyValueMap[name] = false
        return false
      }
      return field
    }

  open var isNewLine: Boolean? = null
    get() {
      val name = this::isNewLine.name
      if (keyValueMap.containsKey(name)) {
        return keyValueMap[name] as Boolean?
      }
      if (field == null) {
        val parentValue = parentStyle?.keyValueMap?.get(name)
        if (parentValue != null) {
          keyValueMap[name] = parentValue
          return parentValue as Boolean?
        }
        keyValueMap[name] = false
        return false
      }
      return field
    }

  /**
   * This is derived from isHidden and has no backing state. Set isHidden to change it.
   */
  val isVisible: Boolean
    get(): Boolean = !isHidden

  /**
   * This always returns a new child Style whose parent is this instance, and this instance is left
   * unchanged. A non-null value is stored under key. A null value removes key from the child's own
   * map, so a read falls through to the child's field or the parent's entry.
   */
  fun overrideField(key: String, value: Any?): Style = value?.let {
    Style(this).apply { putConfigValue(key, it) }
  } ?: Style(this).apply { keyValueMap.remove(key) }

  /**
   * A null value returns this same instance rather than a copy. Callers must not assume they
   * received a fresh object they can mutate.
   */
  fun overrideFieldIfNotNull(key: String, value: Any?): Style =
    if (value == null) this else Style(this).apply { putConfigValue(key, value) }

  /**
   * A null action removes the entry instead of storing null, so getters backed by keyValueMap fall
   * back to their next source.
   */
  open fun setAction(action: LobbyAction?) {
    action?.let{keyValueMap[this::action.name] = it}?:
        keyValueMap.remove(this::action.name)
  }

  /**
   * A null argument removes the entry rather than storing an explicit null.
   */
  open fun setAdjustCategoryTitleSize(adjustCategoryTitleSize: Boolean?) {
        adjustCategoryTitleSize?.let{keyValueMap[this::adjustCategoryTitleSize.name] = it}?:
        keyValueMap.remove(this::adjustCategoryTitleSize.name)
  }

  /**
   * The argument is non-null, so this always stores a value and can never clear the entry.
   */
  open fun setApplyInstallerBackgroundColor(applyInstallerBackgroundColor: Boolean) {
        keyValueMap[this::applyInstallerBackgroundColor.name] = applyInstallerBackgroundColor
  }

  /**
   * This always stores a value, as the setter above does, and never removes the key.
   */
  open fun setApplyInstallerTextColor(applyInstallerTextColor: Boolean) {
        keyValueMap[this::applyInstallerTextColor.name] = applyInstallerTextColor
  }

  /**
   * A null color removes the entry so lookups fall back. A non-null color replaces any earlier
   * value under the same name.
   */
  override fun setBackgroundActivatedColor(backgroundActivatedColor: String?) {
    backgroundActivatedColor?.let{keyValueMap[this::backgroundActivatedColor.name] = it}?:
    keyValueMap.remove(this::backgroundActivatedColor.name)
  }
}
