package be.weltedex

import com.google.gson.JsonParser
import portal.Portal

/**
 * The stand-in portal, started once on a free port of this machine; the app is pointed at it
 * through the `portal.url` and `portal.socket` settings. Each test loads the seed it needs.
 */
object TestPortal {
    private var started: Portal? = null
    val portal: Portal
        get() = started ?: Portal.start(0, "{}").also {
            started = it
            System.setProperty("portal.url", it.url())
            System.setProperty("portal.socket", it.url())
        }

    /**
     * Runs the block with the portal stopped, then starts an empty one on the same port.
     */
    fun whileStopped(block: () -> Unit) {
        val port = java.net.URL(portal.url()).port
        portal.stop()
        try {
            block()
        } finally {
            started = Portal.start(port, "{}")
        }
    }

    fun load(seed: String = SEED) = portal.load(JsonParser.parseString(seed).asJsonObject)

    /**
     * The sample seed that the start command uses: every feature of the journey ICELAND.
     */
    fun loadSample() = portal.load(sampleSeed())

    /**
     * The sample seed, for a test to change before it loads it.
     */
    fun sampleSeed(): com.google.gson.JsonObject = JsonParser.parseString(java.io.File("stubs/portal/sample-seed.json").readText()).asJsonObject

    fun journey(id: Int) = portal.store().getAsJsonArray("journeys").map { it.asJsonObject }.first { it["id"].asInt == id }

    const val SEED = """
    {
      "workspaces": [{"id": 3, "name": "Demo Travel", "active": true, "user_id": 1, "updated_at": "2026-01-01 10:00:00",
        "token": "demo-workspace-token", "default_codes": [], "settings": {"menu_color_icons": "#1565C0", "journey_code_color_block": "#00838F"}}],
      "agents": [{"id": 1, "name": "Anna Agent", "email": "agent@example.com", "password": "secret1", "workspace_id": 3}],
      "journeys": [{
        "id": 7, "code": "JOURNEY1", "name": "Iceland", "color": "#123456", "type": 1, "user_id": 1, "workspace_id": 3,
        "from_date": "2026-12-01 00:00:00", "to_date": "2026-12-31 00:00:00",
        "menu_settings": {"scheme": 1, "places": 2, "members": 3}, "allow_chat": true, "photo_page": true, "enable_qr_code": true,
        "members": [
          {"id": 201, "name": "Mia"}, {"id": 202, "name": "Bo"}, {"id": 203, "name": "Cas"}, {"id": 204, "name": "Dee"},
          {"id": 205, "name": "Eli"}, {"id": 206, "name": "Fay"}, {"id": 207, "name": "Gus"}, {"id": 208, "name": "Hal"},
          {"id": 209, "name": "Ivy"}, {"id": 210, "name": "Jo"}, {"id": 211, "name": "Kai"}, {"id": 212, "name": "Lu"},
          {"id": 213, "name": "Max"}, {"id": 214, "name": "Ned"}, {"id": 215, "name": "Oz"}, {"id": 216, "name": "Pia"},
          {"id": 217, "name": "Quin"}
        ],
        "chat_users": [{"id": 301, "key": "device:other-phone", "name": "Olga", "traveler_id": 401}],
        "conversations": [{"id": 501, "name": "Everyone", "is_default": true, "owner_id": 301, "member_ids": [301], "created_at": "2026-12-01 09:00:00"}],
        "messages": [{"id": 601, "conversation_id": 501, "sender_id": 301, "content": "Welcome all", "created_at": "2026-12-01 09:01:00"}]
      }]
    }
    """
}
