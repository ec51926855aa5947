/*
 * Persists UtilityMenuScreen.states as named JSON profiles. init must run first: it creates the
 * folders, reads the profile metadata and config.json, then loads the recorded current profile or,
 * on first run, saves the current states as "default". saveProfile writes a snapshot and makes
 * that profile current, and loadProfile replaces the states from a file. currentProfile and
 * profileMetadata are in-memory state written back to config.json and profiles.json after each
 * change.
 */
package essentials.utilities.client.config

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import essentials.utilities.client.gui.UtilityMenuScreen
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_2561
import net.minecraft.class_310
import java.io.File
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

@Environment(EnvType.CLIENT)
object ProfileManager {
    // Untyped JSON numbers come back as Int when whole and as Double otherwise (Gson writes a Double such as 120.0
    // with its point), so each reader of the states gets the type it reads.
    private val gson: Gson = GsonBuilder().setPrettyPrinting().setObjectToNumberStrategy { reader ->
        reader.nextString().let { it.toIntOrNull() ?: it.toDouble() }
    }.create()
    /**
     * Each profile is stored as <name>.json in profiles, while profiles.json holds metadata and
     * config.json holds the current profile name, both beside that folder.
     */
    private val configFolder = File(class_310.method_1551().field_1697, "config/essentials-utilities")
    private val profilesFolder = File(configFolder, "profiles")
    private val configFile = File(configFolder, "config.json")

    /**
     * Only this object changes it; it is written to config.json whenever it changes, except during
     * startup loading.
     */
    var currentProfile: String = "default"
        private set

    @Environment(EnvType.CLIENT)
    data class ProfileMeta(
        val name: String,
        val createdAt: String,
        val lastModified: String,
        val description: String = ""
    )

    /**
     * Keyed by profile name; saveMetadata writes the whole map, so entries absent here vanish from
     * profiles.json.
     */
    private val profileMetadata = mutableMapOf<String, ProfileMeta>()

    /**
     * Metadata is loaded before the config because loadConfig may call saveProfile, which reads
     * existing createdAt values and rewrites profiles.json from this map.
     */
    fun init() {
        if (!configFolder.exists()) configFolder.mkdirs()
        if (!profilesFolder.exists()) profilesFolder.mkdirs()
        loadMetadata()
        loadConfig()
    }

    /**
     * Any read or parse error is swallowed, leaving the map unchanged; a result that is not a map
     * is ignored.
     */
    private fun loadMetadata() {
        try {
            val metaFile = File(configFolder, "profiles.json")
            if (metaFile.exists()) {
                val json = metaFile.readText()
                val type = object : TypeToken<Map<String, ProfileMeta>>() {}.type
                val loaded = gson.fromJson<Any?>(json, type) as? Map<String, ProfileMeta>
                if (loaded != null) {
                    profileMetadata.clear()
                    profileMetadata.putAll(loaded)
                }
            }
        } catch (e: Exception) {}
    }

    private fun saveMetadata() {
        try {
            val metaFile = File(configFolder, "profiles.json")
            val json = gson.toJson(profileMetadata)
            metaFile.writeText(json)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A missing or non-string currentProfile falls back to "default"; loadProfile runs with
     * setCurrent false, so config.json is not rewritten.
     */
    private fun loadConfig() {
        try {
            if (configFile.exists()) {
                val json = configFile.readText()
                val config = gson.fromJson(json, Map::class.java) as? Map<*, *>
                if (config != null) {
                    currentProfile = config["currentProfile"] as? String ?: "default"
                    loadProfile(currentProfile, false)
                }
            } else {
                // On first run the current states become the "default" profile, which also writes
                // profiles.json and config.json.
                saveProfile("default", "Default configuration")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun saveConfig() {
        try {
            // loadConfig reads only currentProfile; version is written but never read back.
            val config = mapOf("currentProfile" to currentProfile, "version" to "1.0.0")
            val json = gson.toJson(config)
            configFile.writeText(json)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Saving always makes the saved profile current, even if a different one was loaded.
     */
    fun saveProfile(name: String, description: String = "") {
        try {
            val file = File(profilesFolder, "$name.json")
            // A copy of the states is serialized; numbers read back later become Int or Double per
            // the strategy above.
            val data = UtilityMenuScreen.states.toMap()
            val json = gson.toJson(data)
            file.writeText(json)

            val now = LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
            // createdAt is kept from an existing entry and lastModified is always now; an empty
            // description keeps the old one, so saveProfile("pvp") after saveProfile("pvp",
            // "Combat") still reads "Combat".
            profileMetadata[name] = ProfileMeta(name, profileMetadata[name]?.createdAt ?: now, now, description.ifEmpty { profileMetadata[name]?.description ?: "" })
            saveMetadata()

            currentProfile = name
            saveConfig()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When the states carry "general-language", its uppercased value is matched against the
     * Translations.Language entry names, and no match leaves the language as it is.
     */
    fun loadProfile(name: String, setCurrent: Boolean = true) {
        try {
            val file = File(profilesFolder, "$name.json")
            if (!file.exists()) {
                class_310.method_1551().field_1724?.method_7353(class_2561.method_43470("§c[Essentials] §fProfile '$name' not found!"), true)
                return
            }
            val json = file.readText()
            // Content that is not a JSON object ends up in the catch block and shows the failure
            // message.
            val data = gson.fromJson(json, Map::class.java) as Map<*, *>
            // Clearing first means keys missing from the file are dropped rather than carried over
            // from the previous profile; null keys and values are skipped.
            UtilityMenuScreen.states.clear()
            for ((k, v) in data) {
                if (k != null && v != null) {
                    UtilityMenuScreen.states[k.toString()] = v
                }
            }
            // The UI language follows the stored one.
            (UtilityMenuScreen.states["general-language"] as? String)?.let { stored ->
                Translations.Language.entries.find { it.name == stored.uppercase() }?.let { Translations.setLanguage(it) }
            }

            // With setCurrent false, as called from loadConfig and deleteProfile, neither
            // config.json nor the chat message is touched.
            if (setCurrent) {
                currentProfile = name
                saveConfig()
                class_310.method_1551().field_1724?.method_7353(class_2561.method_43470("§a[Essentials] §fLoaded profile: §b$name"), true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            class_310.method_1551().field_1724?.method_7353(class_2561.method_43470("§c[Essentials] §fFailed to load profile '$name'!"), true)
        }
    }

    fun deleteProfile(name: String) {
        try {
            // The default profile is protected by its name alone.
            if (name == "default") {
                class_310.method_1551().field_1724?.method_7353(class_2561.method_43470("§c[Essentials] §fCannot delete default profile!"), true)
                return
            }
            val file = File(profilesFolder, "$name.json")
            // If the file does not exist, nothing happens: no metadata change and no message.
            if (file.exists()) {
                file.delete()
                profileMetadata.remove(name)
                saveMetadata()
                // Deleting the active profile reloads the default states, then sets and saves
                // currentProfile explicitly, because loadProfile is called with setCurrent false.
                if (currentProfile == name) {
                    loadProfile("default", false)
                    currentProfile = "default"
                    saveConfig()
                }
                class_310.method_1551().field_1724?.method_7353(class_2561.method_43470("§a[Essentials] §fDeleted profile: §b$name"), true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getAvailableProfiles(): List<String> {
        // The list comes from files on disk rather than metadata, so profiles without metadata
        // still appear; it is sorted by name and is empty when listFiles returns null.
        return profilesFolder.listFiles { f -> f.extension == "json" }?.map { it.nameWithoutExtension }?.sorted() ?: emptyList()
    }

    fun getProfileMetadata(name: String): ProfileMeta? = profileMetadata[name]

    /**
     * A copy is returned, so callers cannot change the internal map.
     */
    fun getAllProfilesMetadata(): Map<String, ProfileMeta> = profileMetadata.toMap()
}
