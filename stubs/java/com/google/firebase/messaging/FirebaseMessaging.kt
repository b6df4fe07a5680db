// Stand-in for Firebase Cloud Messaging (a push token needs Google's servers): the token is made
// on this device once and kept in the app's preferences.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.util.UUID

class FirebaseMessaging private constructor(private val app: FirebaseApp) {
    val token: Task<String>
        get() {
            val preferences = app.applicationContext.getSharedPreferences("firebase_messaging", 0)
            val kept = preferences.getString("token", null)
                ?: UUID.randomUUID().toString().also { preferences.edit().putString("token", it).apply() }
            return Tasks.forResult(kept)
        }

    companion object {
        @JvmStatic
        fun getInstance() = FirebaseMessaging(FirebaseApp.getInstance())
    }
}
