package com.bralevo.middle

import com.bralevo.core.model.ui.utils.repository.TimestampFormatterRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DefaultTimestampFormatterRepository : TimestampFormatterRepository {

    override fun formatTimestamp(timestamp: Long, timeOffset: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(timestamp + timeOffset))
}
