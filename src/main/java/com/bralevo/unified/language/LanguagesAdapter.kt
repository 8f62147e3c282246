/*
 * Holds the list of languages and a single selected index, which defaults to 0. setLanguages
 * replaces the list and reports the current selection to the listener. A row click moves the
 * index, notifies the listener and rebinds the old and new rows, so only one row appears selected.
 * The index is saved to and restored from a Bundle under SELECTED_LANG.
 */
package com.bralevo.unified.language

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.middle.language.Language
import com.bralevo.middle.model.config.lobby.style.Style

class LanguagesAdapter(
    private val itemStyle: Style?,
    private val listener: LanguageSelectedListener?
) : RecyclerView.Adapter<LanguagesAdapter.ViewHolder>() {

    private lateinit var languages: List<Language>
    /**
     * Index into languages; for example, 0 selects the first entry.
     */
    private var selectedLanguagePosition = 0

    class ViewHolder(val languageItemView: LanguageItemView) :
        RecyclerView.ViewHolder(languageItemView) {
    }


    /**
     * setLanguages must have run first, because languages is lateinit.
     */
    fun getSelectedLanguage() = languages[selectedLanguagePosition]

    fun setLanguages(languages: List<Language?>) {
        this.languages = languages as List<Language>
        notifyDataSetChanged()
        fireLanguageSelected()
    }

    fun restoreState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // getInt returns 0 when the key is absent.
            selectedLanguagePosition = savedInstanceState.getInt(SELECTED_LANG)
        }
    }

    fun saveState(outState: Bundle) {
        outState.putInt(SELECTED_LANG, selectedLanguagePosition)
    }

    fun fireLanguageSelected() {
        val languagesSize = languages.size
        // Nothing is reported for an empty list or an out-of-range index, such as a restored 5
        // with only 3 languages.
        if (selectedLanguagePosition in 0..<languagesSize) {
            listener?.onLanguageSelected(languages[selectedLanguagePosition].isoCode)
        }
    }

    override fun getItemCount(): Int = languages.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.languageItemView.update(languages[position], position == selectedLanguagePosition)
        holder.languageItemView.setOnClickListener {
            val oldSelectedPosition = selectedLanguagePosition
            // Reads the holder's current position rather than the captured position, because the
            // listener is set at bind time and rows may have shifted since.
            selectedLanguagePosition = holder.bindingAdapterPosition
            fireLanguageSelected()
            // Rebinding both rows clears the old marker and shows the new one. Clicking the
            // already selected row notifies the same position twice.
            notifyItemChanged(oldSelectedPosition)
            notifyItemChanged(selectedLanguagePosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LanguageItemView.newInstance(parent.context, parent, itemStyle))
    }

    companion object {
        private const val SELECTED_LANG = "selectedLang"
    }

    fun interface LanguageSelectedListener {
        fun onLanguageSelected(languageIso: String)
    }
}
