package be.weltedex

import android.app.Application
import androidx.work.Configuration
import be.weltedex.di.apiModule
import be.weltedex.di.appModule
import com.blankj.utilcode.util.Utils
import com.google.firebase.FirebaseApp
import com.orhanobut.hawk.Hawk
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * Starts what the whole app uses: Hawk, Firebase and Koin. WorkManager starts on demand with the
 * configuration given here.
 */
class MainApplication : Application(), Configuration.Provider {
    /**
     * Whether a chat screen is in front, and which conversation it shows.
     */
    var isChatResumed = false
        private set
    var conversationId: Int? = null
        private set

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        Hawk.init(this).build()
        if (FirebaseApp.getApps(this).isEmpty()) FirebaseApp.initializeApp(this)
        startKoin {
            androidContext(this@MainApplication)
            modules(apiModule, appModule)
        }
    }

    fun chatResumed() {
        isChatResumed = true
    }

    fun chatPaused() {
        isChatResumed = false
    }

    fun setConversation(id: Int?) {
        conversationId = id
    }

    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()
}
