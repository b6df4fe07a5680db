package be.weltedex.service.message

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * Reads the socket's payloads with the portal's date format, as the API's Gson does.
 */
fun createGsonParser(): Gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
