/*
 * Gson adapter that maps Date to and from the pattern above, always through UTC, so the device's
 * time zone never shifts the written clock time; JSON null maps to a null Date both ways.
 */
package be.weltedex.service.factory.utils

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Reads and writes a "yyyy-MM-dd HH:mm:ss" date given in UTC.
 */
class DateUTCTypeAdapter : TypeAdapter<Date>() {
    /**
     * SimpleDateFormat is not thread-safe, hence the locks around each use.
     */
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    override fun write(out: JsonWriter, value: Date?) {
        if (value == null) out.nullValue() else out.value(synchronized(format) { format.format(value) })
    }

    override fun read(reader: JsonReader): Date? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        return synchronized(format) { format.parse(reader.nextString()) }
    }
}
