/*
 * Provides a search bar that sends each text change to a HelpSearchEventListener as a find
 * request. Its arrow icons ask the listener for the next or previous match, and results come back
 * through onFindResultReceived to fill the match counter. show and hide switch the bar's
 * visibility, the soft keyboard and the activity window's fullscreen state. Hiding also clears the
 * listener's matches and resets the text. The context must be an Activity, and the bar starts
 * hidden.
 */
package com.bralevo.nativeclient.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bralevo.gameplatform.overlay.view.game.HelpSearchEventListener
import com.bralevo.gameplatform.overlay.view.game.IHelpSearchField
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.applyTextFieldStyle
import com.bralevo.unified.utils.extentions.setBgImage

import kotlin.properties.Delegates

class HelpSearchField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), IHelpSearchField {

    /**
     * Assigned in init right after inflation. Delegates.notNull throws if a field is read before
     * that.
     */
    private var gameHelpEditText: EditText by Delegates.notNull()
    private var matchCounterText: TextView by Delegates.notNull()
    private var doneText: TextView by Delegates.notNull()
    private var findNextIcon: ImageView by Delegates.notNull()
    private var findPreviousIcon: ImageView by Delegates.notNull()
    /**
     * Stays null until setHelpSearchEventListener is called. Every callback uses a safe call, so
     * events before then do nothing.
     */
    private var helpSearchEventListener: HelpSearchEventListener? = null

    init {
        View.inflate(context, R.layout.help_search_field, this)

        gameHelpEditText = findViewById(R.id.game_help_search_view)
        matchCounterText = findViewById(R.id.match_counter_text)
        doneText = findViewById(R.id.done_text)
        findNextIcon = findViewById(R.id.find_next_icon)
        findPreviousIcon = findViewById(R.id.find_previous_icon)
        // Runs before the text watcher is attached, so clearing the text here sends no find
        // request.
        hide()

        val padding = context.resources.getDimensionPixelOffset(com.bralevo.unified.commons.R.dimen.phone_12dp_w)
        setPadding(padding, padding, padding, 0)
        gravity = Gravity.CENTER_VERTICAL
        // Being clickable makes the bar consume taps on its own empty space.
        isClickable = true

        gameHelpEditText.setHint(I18N.get("LOBBY_SEARCH_HINT"))
        gameHelpEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Fires after every edit, including the setText("") in hide, and sends the whole
            // current text to findText.
            override fun afterTextChanged(s: Editable?) {
                helpSearchEventListener?.findText(s.toString())
            }
        })
        findNextIcon.setOnClickListener {
            helpSearchEventListener?.findNext()
        }
        findPreviousIcon.setOnClickListener {
            helpSearchEventListener?.findPrevious()
        }
        doneText.setOnClickListener {
            hide()
        }
    }

    /**
     * Returns null and does nothing when style is null, otherwise Unit. Color.parseColor throws
     * IllegalArgumentException on a color string it cannot parse.
     */
    fun applyStyle(style: Style?): Unit? {
        return style?.let {
            background = ColorDrawable(Color.parseColor(it.backgroundColor))
            matchCounterText.setTextColor(Color.parseColor(it.searchResultCounterColor))
            doneText.applyStyle(it.doneButtonStyle)
            // Builds a separate Style from the given one with iconActive as the left image and
            // searchFieldBackgroundColor as the background. That style is then used for both text
            // field style arguments.
            val searchFieldStyle = Style(it)
            searchFieldStyle.textFieldImageLeft = it.iconActive
            searchFieldStyle.backgroundColor = it.searchFieldBackgroundColor
            gameHelpEditText.applyTextFieldStyle(searchFieldStyle, searchFieldStyle)
            findNextIcon.setBgImage(it.nextArrowUrl)
            findPreviousIcon.setBgImage(it.nextArrowUrl)
        }
    }

    override val canHide: Boolean
        get() = visibility == VISIBLE

    override fun hide() {
        (context as Activity).window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        visibility = View.GONE
        // Matches are cleared first. The text reset that follows then also triggers findText with
        // an empty string through the watcher.
        helpSearchEventListener?.clearMatches()
        gameHelpEditText.setText("")
        matchCounterText.text = ""
        AndroidUtils.hideKeyboard(gameHelpEditText)
    }

    override fun onFindResultReceived(activeMatchOrdinal: Int, numberOfMatches: Int, isDoneCounting: Boolean) {
        // Ordinal 0 with 0 matches shows NO_MATCHES_COUNTER_TEXT. Otherwise the zero-based ordinal
        // is shown one-based: ordinal 2 of 5 shows "3/5". isDoneCounting is not used.
        if (activeMatchOrdinal == 0 && numberOfMatches == 0) {
            matchCounterText.text = NO_MATCHES_COUNTER_TEXT
        } else {
            val counterText = "${activeMatchOrdinal + 1}/$numberOfMatches"
            matchCounterText.text = counterText
        }
    }

    override fun setHelpSearchEventListener(listener: HelpSearchEventListener) {
        this.helpSearchEventListener = listener
    }

    /**
     * Requests fullscreen through the decor view's system UI flag and clears the window flag that
     * hide adds. It then shows the bar and opens the keyboard on the text field.
     */
    override fun show() {
        (context as Activity).window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        (context as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        visibility = View.VISIBLE
        AndroidUtils.showKeyboard(gameHelpEditText)
    }

    companion object {
        const val NO_MATCHES_COUNTER_TEXT = "0/0"
    }
}
