/*
 * Holds one element's style settings and resolves them through a chain of parent styles. Each
 * nullable Boolean flag is looked up in the inherited keyValueMap, its own backing field, the same
 * flag on parentStyle, and finally false. An inherited or default result is written back into
 * keyValueMap, so later reads stop at the first step. overrideField and overrideFieldIfNotNull
 * build a child Style whose parent is the current one, and the set functions at the end write or
 * remove keyValueMap entries directly without touching any backing field.
 */
package com.bralevo.middle.model.config.lobby.style

import com.bralevo.middle.model.LobbyAction
import com.bralevo.unified.commons.model.filter.FilteredItem
import com.squareup.moshi.JsonClass

/**
 * Moshi's code generator builds a JSON adapter for this class because of this annotation.
 */
@JsonClass(generateAdapter = true)
open class Style(otherStyle: Style? = null) : StyleMap(), FilteredItem, SeekBarStyle, MarginsStyle, PaddingStyle, PageBackgroundStyle, ImageStyle, SwitchStyle,
        ProgressStyle, TabsStyle, ChipStyle, SizeStyle, PositionStyle {

    /**
     * The given style becomes the fallback for every inheriting getter below; with null, or a
     * parent that is not a Style, unresolved flags end at false.
     */
    init {
        parentStyle = otherStyle
    }

  /**
   * Unlike the nullable flags below, this plain field is neither looked up in keyValueMap nor
   * inherited from parentStyle, so a child made by overrideField starts with isHidden false
   * whatever its parent holds.
   */
  open var isHidden: Boolean = false

  // A value stored in keyValueMap wins, then the own field, then the parent's stored value,
  // and false as the last resort. Values taken from the parent or the default are cached in keyValueMap.
  override var isNoElevation: Boolean? = null
    get() {
      // The key is the property's own name, here "isNoElevation", so renaming the property also
      // changes the key that is stored and looked up.
      val name = this::isNoElevation.name
      // containsKey is used rather than a null check, so an entry holding null counts as present
      // and null is returned without falling back to the field or the parent; any non-Boolean
      // value under this name fails the cast with ClassCastException.
      if (keyValueMap.containsKey(name)) {
        return keyValueMap[name] as Boolean?
      }
      // The own field is consulted only while keyValueMap has no entry under this name. Assigning
      // the property clears any cached value, so the assignment is seen on the next read.
      if (field == null) {
        // The parent's getter is read, so a value the parent holds in its own backing field, or
        // gets from its own parent, is inherited here.
        val parentValue = (parentStyle as? Style)?.isNoElevation
        // Example: the parent holds true in its field and this style's field is null; the parent's
        // getter returns true, which is stored here under "isNoElevation" and stays true on this
        // style even if the parent is later set to false, until this style's own setter removes
        // the entry.
        if (parentValue != null) {
          keyValueMap[name] = parentValue
          return parentValue as Boolean?
        }
        // The default is cached as well, so a value given to the parent after this read is not
        // followed either.
        keyValueMap[name] = false
        return false
      }
      // Reached only when the field is non-null, so this branch never returns null.
      return field
    }
    set(value) { keyValueMap.remove(this::isNoElevation.name); field = value }

  /**
   * Same resolution as isNoElevation; declared open rather than override, so this flag comes from
   * Style itself and not from one of the implemented interfaces.
   */
  open var isRippleDisabled: Boolean? = null
    get() {
      val name = this::isRippleDisabled.name
      if (keyValueMap.containsKey(name)) {
        return keyValueMap[name] as Boolean?
      }
      if (field == null) {
        val parentValue = (parentStyle as? Style)?.isRippleDisabled
        if (parentValue != null) {
          keyValueMap[name] = parentValue
          return parentValue as Boolean?
        }
        keyValueMap[name] = false
        return false
      }
      return field
    }
    set(value) { keyValueMap.remove(this::isRippleDisabled.name); field = value }

  /**
   * Each flag from here through isNewLine repeats the same lookup and caching with its own name as
   * key; a copied block must change the name in the getter, the parent read and the setter, or it
   * will read or clear another flag's entry.
   */
  override var isRoundLeftBottom: Boolean? = null
    get() {
      val name = this::isRoundLeftBottom.name
      if (keyValueMap.containsKey(name)) {
        return keyValueMap[name] as Boolean?
      }
      if (field == null) {
        val parentValue = (parentStyle as? Style)?.isRoundLeftBottom
        if (parentValue != null) {
          keyValueMap[name] = parentValue
          return parentValue as Boolean?
        }
        keyValueMap[name] = false
        return false
      }
      return field
    }
    set(value) { keyValueMap.remove(this::isRoundLeftBottom.name); field = value }

  override var isRoundLeftTop: Boolean? = null
    get() {
      val name = this::isRoundLeftTop.name
      if (keyValueMap.containsKey(name)) {
        return keyValueMap[name] as Boolean?
      }
      if (field == null) {
        val parentValue = (parentStyle as? Style)?.isRoundLeftTop
        if (parentValue != null) {
          keyValueMap[name] = parentValue
          return parentValue as Boolean?
        }
        keyValueMap[name] = false
        return false
      }
      return field
    }
    set(value) { keyValueMap.remove(this::isRoundLeftTop.name); field = value }

  override var isRoundRightBottom: Boolean? = null
    get() {
      val name = this::isRoundRightBottom.name
      if (keyValueMap.containsKey(name)) {
        return keyValueMap[name] as Boolean?
      }
      if (field == null) {
        val parentValue = (parentStyle as? Style)?.isRoundRightBottom
        if (parentValue != null) {
          keyValueMap[name] = parentValue
          return parentValue as Boolean?
        }
        keyValueMap[name] = false
        return false
      }
      return field
    }
    set(value) { keyValueMap.remove(this::isRoundRightBottom.name); field = value }

  override var isRoundRightTop: Boolean? = null
    get() {
      val name = this::isRoundRightTop.name
      if (keyValueMap.containsKey(name)) {
        return keyValueMap[name] as Boolean?
      }
      if (field == null) {
        val parentValue = (parentStyle as? Style)?.isRoundRightTop
        if (parentValue != null) {
          keyValueMap[name] = parentValue
          return parentValue as Boolean?
        }
        keyValueMap[name] = false
        return false
      }
      return field
    }
    set(value) { keyValueMap.remove(this::isRoundRightTop.name); field = value }

  override var isTextAllCaps: Boolean? = null
    get() {
      val name = this::isTextAllCaps.name
      if (keyValueMap.containsKey(name)) {
        return keyValueMap[name] as Boolean?
      }
      if (field == null) {
        val parentValue = (parentStyle as? Style)?.isTextAllCaps
        if (parentValue != null) {
          keyValueMap[name] = parentValue
          return parentValue as Boolean?
        }
        keyValueMap[name] = false
        return false
      }
      return field
    }
    set(value) { keyValueMap.remove(this::isTextAllCaps.name); field = value }

  override var isTextBold: Boolean? = null
    get() {
      val name = this::isTextBold.name
      if (keyValueMap.containsKey(name)) {
        return keyValueMap[name] as Boolean?
      }
      if (field == null) {
        val parentValue = (parentStyle as? Style)?.isTextBold
        if (parentValue != null) {
          keyValueMap[name] = parentValue
          return parentValue as Boolean?
        }
        keyValueMap[name] = false
        return false
      }
      return field
    }
    set(value) { keyValueMap.remove(this::isTextBold.name); field = value }

  override var isTextFieldSecured: Boolean? = null
    get() {
      val name = this::isTextFieldSecured.name
      if (keyValueMap.containsKey(name)) {
        return keyValueMap[name] as Boolean?
      }
      if (field == null) {
        val parentValue = (parentStyle as? Style)?.isTextFieldSecured
        if (parentValue != null) {
          keyValueMap[name] = parentValue
          return parentValue as Boolean?
        }
        keyValueMap[name] = false
        return false
      }
      return field
    }
    set(value) { keyValueMap.remove(this::isTextFieldSecured.name); field = value }

  override var isTextUnderline: Boolean? = null
    get() {
      val name = this::isTextUnderline.name
      if (keyValueMap.containsKey(name)) {
        return keyValueMap[name] as Boolean?
      }
      if (field == null) {
        val parentValue = (parentStyle as? Style)?.isTextUnderline
        if (parentValue != null) {
          keyValueMap[name] = parentValue
          return parentValue as Boolean?
        }
        keyValueMap[name] = false
        return false
      }
      return field
    }
    set(value) { keyValueMap.remove(this::isTextUnderline.name); field = value }

  open var isTopViewNumberBehindIcon: Boolean? = null
    get() {
      val name = this::isTopViewNumberBehindIcon.name
      if (keyValueMap.containsKey(name)) {
        return keyValueMap[name] as Boolean?
      }
      if (field == null) {
        val parentValue = (parentStyle as? Style)?.isTopViewNumberBehindIcon
        if (parentValue != null) {
          keyValueMap[name] = parentValue
          return parentValue as Boolean?
        }
        keyValueMap[name] = false
        return false
      }
      return field
    }
    set(value) { keyValueMap.remove(this::isTopViewNumberBehindIcon.name); field = value }

  open var isSticky: Boolean? = null
    get() {
      val name = this::isSticky.name
      if (keyValueMap.containsKey(name)) {
        return keyValueMap[name] as Boolean?
      }
      if (field == null) {
        val parentValue = (parentStyle as? Style)?.isSticky
        if (parentValue != null) {
          keyValueMap[name] = parentValue
          return parentValue as Boolean?
        }
        keyValueMap[name] = false
        return false
      }
      return field
    }
    set(value) { keyValueMap.remove(this::isSticky.name); field = value }

  override var isRoundedCorners: Boolean? = null
    get() {
      val name = this::isRoundedCorners.name
      if (keyValueMap.containsKey(name)) {
        return keyValueMap[name] as Boolean?
      }
      if (field == null) {
        val parentValue = (parentStyle as? Style)?.isRoundedCorners
        if (parentValue != null) {
          keyValueMap[name] = parentValue
          return parentValue as Boolean?
        }
        keyValueMap[name] = false
        return false
      }
      return field
    }
    set(value) { keyValueMap.remove(this::isRoundedCorners.name); field = value }

  open var isNewLine: Boolean? = null
    get() {
      val name = this::isNewLine.name
      if (keyValueMap.containsKey(name)) {
        return keyValueMap[name] as Boolean?
      }
      if (field == null) {
        val parentValue = (parentStyle as? Style)?.isNewLine
        if (parentValue != null) {
          keyValueMap[name] = parentValue
          return parentValue as Boolean?
        }
        keyValueMap[name] = false
        return false
      }
      return field
    }
    set(value) { keyValueMap.remove(this::isNewLine.name); field = value }

  /**
   * Computed on every read from isHidden alone, so it never reflects parent styles.
   */
  val isVisible: Boolean
    get(): Boolean = !isHidden

  /**
   * Returns a new child whose parent is this style, so flags the child does not set resolve
   * through this one; a non-null value is handed to putConfigValue on the child, and null instead
   * removes the key from the child's own map.
   */
  fun overrideField(key: String, value: Any?): Style = value?.let {
    Style(this).apply { putConfigValue(key, it) }
  } ?: Style(this).apply { keyValueMap.remove(key) }

  /**
   * With a null value the same instance is returned, not a copy, so later changes made to the
   * result also change this style.
   */
  fun overrideFieldIfNotNull(key: String, value: Any?): Style =
    if (value == null) this else Style(this).apply { putConfigValue(key, value) }

  /**
   * Writes straight into keyValueMap under the name "action", with no backing field involved; null
   * removes the entry instead of storing null.
   */
  open fun setAction(action: LobbyAction?) {
    action?.let{keyValueMap[this::action.name] = it}?:
        keyValueMap.remove(this::action.name)
  }

  /**
   * Same store-or-remove rule as setAction, keyed by "adjustCategoryTitleSize".
   */
  open fun setAdjustCategoryTitleSize(adjustCategoryTitleSize: Boolean?) {
        adjustCategoryTitleSize?.let{keyValueMap[this::adjustCategoryTitleSize.name] = it}?:
        keyValueMap.remove(this::adjustCategoryTitleSize.name)
  }

  /**
   * The parameter is non-nullable, so this entry can be set to false but never removed through
   * this function.
   */
  open fun setApplyInstallerBackgroundColor(applyInstallerBackgroundColor: Boolean) {
        keyValueMap[this::applyInstallerBackgroundColor.name] = applyInstallerBackgroundColor
  }

  open fun setApplyInstallerTextColor(applyInstallerTextColor: Boolean) {
        keyValueMap[this::applyInstallerTextColor.name] = applyInstallerTextColor
  }

  /**
   * Overrides an inherited setter but keeps the color only in keyValueMap; null removes the stored
   * entry rather than storing null.
   */
  override fun setBackgroundActivatedColor(backgroundActivatedColor: String?) {
    backgroundActivatedColor?.let{keyValueMap[this::backgroundActivatedColor.name] = it}?:
    keyValueMap.remove(this::backgroundActivatedColor.name)
  }
}
