/*
 * Supplies the on-screen text for the mod's client menus from hard-coded tables, one per language,
 * keyed by dotted strings such as "tab.hud" or "footer.apply". The singleton holds one shared
 * language selection. Callers change it with setLanguage and read it with getLanguage, and each
 * translate call reads it at that moment, so switching language affects only text looked up
 * afterwards. translate resolves a key in three steps: the selected language's table, then the
 * English table, then the key itself. It therefore always returns a string and never fails on an
 * unknown key. The tables are read-only maps built once when the object is first initialised, so
 * every string change is a source edit.
 */
package essentials.utilities.client.config

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment

/**
 * Fabric's Environment annotation with EnvType.CLIENT marks the object as belonging only to the
 * client environment, so server-side code must not reference it. As a Kotlin object it is created
 * once on first access, and every caller in the client therefore shares the same selected language
 * and the same tables.
 */
@Environment(EnvType.CLIENT)
object Translations {
    /**
     * The nested enum compiles to its own JVM class, and Java annotations are not inherited from
     * an enclosing class. It therefore carries its own client-only marker rather than relying on
     * the one on the object.
     */
    @Environment(EnvType.CLIENT)
    enum class Language(val code: String, val displayName: String) {
        /**
         * ENGLISH is both the starting selection and the fallback table used by translate. Its map
         * is the last table consulted, so a key missing from both the English map and the selected
         * language reaches the screen as the raw key.
         */
        ENGLISH("en_us", "English"),
        SPANISH("es_es", "Español"),
        /**
         * ARGENTINE has its own full table even though most of its strings equal the SPANISH ones.
         * It differs in a few labels, such as hud.target, inventory.auto_tool and
         * gameplay.falling_tree, and in the voseo imperatives of the resets, preview and
         * unlock-command hints (for example "Seleccioná" instead of "Selecciona"). The two tables
         * are independent, so an edit to a Spanish string does not carry over here and must be
         * repeated if both should change.
         */
        ARGENTINE("es_ar", "Español (Argentina)"),
        PORTUGUESE("pt_br", "Português"),
        FRENCH("fr_fr", "Français")
    }

    /**
     * The one shared selection read by every translate call. It starts as ENGLISH each time the
     * object is created, and nothing in this object saves or reloads it, so any stored preference
     * has to be pushed in through setLanguage. It is a plain var with no volatile marker or
     * locking, so a write made on one thread carries no visibility guarantee for reads on another.
     */
    private var currentLanguage = Language.ENGLISH

    /**
     * Replaces the selection immediately, with no validation and no notification to listeners.
     * Every later translate call uses the new table. Strings that callers fetched earlier and kept
     * stay in the old language until they are looked up again. The parameter is non-null, so
     * Kotlin callers cannot clear the selection, and passing the current value again changes
     * nothing.
     */
    fun setLanguage(language: Language) {
        currentLanguage = language
    }

    /**
     * Returns the live selection, not a copy of any state. Through the constant, the caller can
     * also reach its code and displayName, for example to highlight the active entry in a language
     * list.
     */
    fun getLanguage(): Language = currentLanguage

    /**
     * Resolves a dotted key to display text for the selected language. The result is never null,
     * and no exception is thrown for keys the tables lack. Matching is exact and case-sensitive:
     * "Tab.HUD" does not match "tab.hud", so it finds nothing and is returned unchanged. The
     * selection is read once per call, so the whole lookup uses a single language's table.
     */
    fun translate(key: String): String {
        // Each elvis step runs only when the one before it yields null. Traced examples: with
        // FRENCH selected, "hud.minimap" is found in the French table and gives "Minicarte". With
        // a key present only in the English table, the French lookup yields null and the English
        // text is returned. With "foo.bar", which appears nowhere, both lookups yield null and
        // "foo.bar" itself comes back, so a missing key shows up visibly on screen. The first safe
        // call also covers a Language constant with no table entry at all: that lookup returns
        // null, so such a language falls straight through to English.
        return translations[currentLanguage]?.get(key) ?: translations[Language.ENGLISH]?.get(key) ?: key
    }

    /**
     * Built eagerly when the object is initialised, using read-only maps from mapOf, so no code
     * can add or change a string at runtime. Kotlin initialises object properties in declaration
     * order during creation, so this map exists before any caller can reach translate, even though
     * it is declared after the functions. Each language is a complete table, not a set of
     * overrides, which is why hard-coded strings such as menu.version and about.version are
     * repeated in all five and must be edited in each. Within one mapOf a repeated key keeps only
     * its last value and raises no error, so a pasted duplicate would silently override an earlier
     * entry. Entries whose text matches English, such as tab.hud or visual.fullbright, could be
     * dropped from a table without any visible change, because translate would fall back to the
     * identical English value. Some values, such as hud.detail_level and resets.category, already
     * end with a colon, so that punctuation belongs to the translated text rather than to callers.
     */
    private val translations: Map<Language, Map<String, String>> = mapOf(
        Language.ENGLISH to mapOf(
            "menu.title" to "ESSENTIALS UTILITIES",
            "menu.version" to "v1.21.11",
            "menu.subtitle" to "Recipe Viewer",
            
            "tab.general" to "General",
            "tab.hud" to "HUD",
            "tab.inventory" to "Inventory",
            "tab.visual" to "Visual",
            "tab.gameplay" to "Gameplay",
            "tab.accessibility" to "Accessibility",
            "tab.about" to "About",
            
            "general.settings" to "GENERAL SETTINGS",
            "general.enable" to "Enable Mod",
            "general.load_on_startup" to "Load on Startup",
            "general.language" to "Language",
            "general.accent_color" to "Accent Color",
            "general.opacity" to "Opacity",
            "general.notifications" to "Notifications",
            "general.updates" to "Check for Updates",
            
            "hud.settings" to "HUD SETTINGS",
            "hud.armor" to "Armor HUD",
            "hud.info" to "Info HUD (Days/FPS/Ping)",
            "hud.compass" to "Compass",
            "hud.reach" to "Reach Display",
            "hud.recent" to "Recent Blocks",
            "hud.target" to "Target Info",
            "hud.minimap" to "Minimap",
            "hud.level_light" to "Level Light",
            "hud.minimap_detail" to "Minimap Detail Level",
            "hud.detail_level" to "Detail Level:",
            
            "inventory.settings" to "INVENTORY SETTINGS",
            "inventory.auto_tool" to "Auto Tool",
            "inventory.locked_slot" to "Locked Slot",
            "inventory.shulker" to "Shulker Tooltip/Shulker Preview",
            "inventory.placement" to "Placement Preview",
            "inventory.grid" to "Grid Overlay",
            "inventory.scaffold" to "Scaffold Preview",
            
            "visual.settings" to "VISUAL SETTINGS",
            "visual.crosshair" to "Custom Crosshair",
            "visual.zoom" to "Zoom",
            "visual.freecam" to "FreeCam",
            "visual.fullbright" to "Fullbright",
            
            "gameplay.settings" to "GAMEPLAY SETTINGS",
            "gameplay.falling_tree" to "Falling Tree",
            "gameplay.vein_mining" to "Vein Mining",
            "gameplay.area_mining" to "Area Mining",
            
            "accessibility.settings" to "ACCESSIBILITY SETTINGS",
            "accessibility.coming_soon" to "Coming soon...",
            
            "about.title" to "ABOUT ESSENTIALS UTILITIES",
            "about.description" to "A comprehensive utility mod for Minecraft",
            "about.version" to "Version: 1.21.11",
            "about.minecraft" to "Minecraft: 1.21.1",
            "about.loader" to "Loader: Fabric",
            "about.information" to "INFORMATION",
            "about.wiki" to "Open Wiki",
            "about.report" to "Report Issue",
            "about.license" to "LICENSE",
            "about.license_text" to "CC0-1.0 Universal",
            "about.license_desc" to "Free to use and modify",
            
            "footer.reset_all" to "Reset All",
            "footer.reset" to "Reset",
            "footer.apply" to "Apply",
            "footer.done" to "Done",
            "footer.preview" to "Preview",
            
            "resets.title" to "RESETS",
            "resets.subtitle" to "Recipe Viewer",
            "resets.categories" to "Categories",
            "resets.search" to "Search items...",
            "resets.select_item" to "Select an item to view details",
            "resets.click_item" to "Click on any item in the list",
            "resets.category" to "Category:",
            "resets.sample" to "This is a sample item display.",
            "resets.coming_soon" to "Full recipe integration coming soon.",
            
            "preview.title" to "HUD PREVIEW",
            "preview.drag" to "Drag elements to reposition",
            "preview.instructions" to "Click and drag elements to reposition them on screen",
            "preview.esc" to "Press ESC to return to menu",
            "preview.enter" to "Press ENTER to save positions",
            
            "gameplay.unlock_message" to "Gameplay features unlocked!",
            "gameplay.unlock_command" to "Use /unlock command to access gameplay features",
            
            "detail.low" to "Low",
            "detail.medium" to "Medium",
            "detail.high" to "High",
            "detail.ultra" to "Ultra",
            
            "color.purple" to "Purple",
            "color.blue" to "Blue",
            "color.green" to "Green",
            "color.red" to "Red"
        ),
        Language.SPANISH to mapOf(
            "menu.title" to "ESSENTIALS UTILITIES",
            "menu.version" to "v1.21.11",
            "menu.subtitle" to "Visor de Recetas",
            
            "tab.general" to "General",
            "tab.hud" to "HUD",
            "tab.inventory" to "Inventario",
            "tab.visual" to "Visual",
            "tab.gameplay" to "Juego",
            "tab.accessibility" to "Accesibilidad",
            "tab.about" to "Acerca de",
            
            "general.settings" to "CONFIGURACIÓN GENERAL",
            "general.enable" to "Activar Mod",
            "general.load_on_startup" to "Cargar al Inicio",
            "general.language" to "Idioma",
            "general.accent_color" to "Color de Acento",
            "general.opacity" to "Opacidad",
            "general.notifications" to "Notificaciones",
            "general.updates" to "Buscar Actualizaciones",
            
            "hud.settings" to "CONFIGURACIÓN HUD",
            "hud.armor" to "HUD de Armadura",
            "hud.info" to "HUD de Info (Días/FPS/Ping)",
            "hud.compass" to "Brújula",
            "hud.reach" to "Alcance",
            "hud.recent" to "Bloques Recientes",
            "hud.target" to "Info de Objetivo",
            "hud.minimap" to "Minimapa",
            "hud.level_light" to "Nivel de Luz",
            "hud.minimap_detail" to "Nivel de Detalle del Minimapa",
            "hud.detail_level" to "Nivel de Detalle:",
            
            "inventory.settings" to "CONFIGURACIÓN DE INVENTARIO",
            "inventory.auto_tool" to "Herramienta Automática",
            "inventory.locked_slot" to "Slot Bloqueado",
            "inventory.shulker" to "Tooltip de Shulker/Vista Previa",
            "inventory.placement" to "Vista Previa de Colocación",
            "inventory.grid" to "Cuadrícula",
            "inventory.scaffold" to "Vista Previa de Scaffold",
            
            "visual.settings" to "CONFIGURACIÓN VISUAL",
            "visual.crosshair" to "Mira Personalizada",
            "visual.zoom" to "Zoom",
            "visual.freecam" to "Cámara Libre",
            "visual.fullbright" to "Fullbright",
            
            "gameplay.settings" to "CONFIGURACIÓN DE JUEGO",
            "gameplay.falling_tree" to "Árbol Caído",
            "gameplay.vein_mining" to "Minería de Veta",
            "gameplay.area_mining" to "Minería de Área",
            
            "accessibility.settings" to "CONFIGURACIÓN DE ACCESIBILIDAD",
            "accessibility.coming_soon" to "Próximamente...",
            
            "about.title" to "ACERCA DE ESSENTIALS UTILITIES",
            "about.description" to "Un mod de utilidades completo para Minecraft",
            "about.version" to "Versión: 1.21.11",
            "about.minecraft" to "Minecraft: 1.21.1",
            "about.loader" to "Loader: Fabric",
            "about.information" to "INFORMACIÓN",
            "about.wiki" to "Abrir Wiki",
            "about.report" to "Reportar Problema",
            "about.license" to "LICENCIA",
            "about.license_text" to "CC0-1.0 Universal",
            "about.license_desc" to "Libre para usar y modificar",
            
            "footer.reset_all" to "Restablecer Todo",
            "footer.reset" to "Restablecer",
            "footer.apply" to "Aplicar",
            "footer.done" to "Listo",
            "footer.preview" to "Vista Previa",
            
            "resets.title" to "RESETS",
            "resets.subtitle" to "Visor de Recetas",
            "resets.categories" to "Categorías",
            "resets.search" to "Buscar items...",
            "resets.select_item" to "Selecciona un item para ver detalles",
            "resets.click_item" to "Haz clic en cualquier item de la lista",
            "resets.category" to "Categoría:",
            "resets.sample" to "Esta es una vista de item de muestra.",
            "resets.coming_soon" to "Integración completa de recetas próximamente.",
            
            "preview.title" to "VISTA PREVIA DE HUD",
            "preview.drag" to "Arrastra elementos para reposicionar",
            "preview.instructions" to "Haz clic y arrastra elementos para reposicionarlos en pantalla",
            "preview.esc" to "Presiona ESC para volver al menú",
            "preview.enter" to "Presiona ENTER para guardar posiciones",
            
            "gameplay.unlock_message" to "¡Funciones de juego desbloqueadas!",
            "gameplay.unlock_command" to "Usa el comando /unlock para acceder a las funciones de juego",
            
            "detail.low" to "Bajo",
            "detail.medium" to "Medio",
            "detail.high" to "Alto",
            "detail.ultra" to "Ultra",
            
            "color.purple" to "Púrpura",
            "color.blue" to "Azul",
            "color.green" to "Verde",
            "color.red" to "Rojo"
        ),
        Language.ARGENTINE to mapOf(
            "menu.title" to "ESSENTIALS UTILITIES",
            "menu.version" to "v1.21.11",
            "menu.subtitle" to "Visor de Recetas",
            
            "tab.general" to "General",
            "tab.hud" to "HUD",
            "tab.inventory" to "Inventario",
            "tab.visual" to "Visual",
            "tab.gameplay" to "Juego",
            "tab.accessibility" to "Accesibilidad",
            "tab.about" to "Acerca de",
            
            "general.settings" to "CONFIGURACIÓN GENERAL",
            "general.enable" to "Activar Mod",
            "general.load_on_startup" to "Cargar al Inicio",
            "general.language" to "Idioma",
            "general.accent_color" to "Color de Acento",
            "general.opacity" to "Opacidad",
            "general.notifications" to "Notificaciones",
            "general.updates" to "Buscar Actualizaciones",
            
            "hud.settings" to "CONFIGURACIÓN HUD",
            "hud.armor" to "HUD de Armadura",
            "hud.info" to "HUD de Info (Días/FPS/Ping)",
            "hud.compass" to "Brújula",
            "hud.reach" to "Alcance",
            "hud.recent" to "Bloques Recientes",
            "hud.target" to "Info del Objetivo",
            "hud.minimap" to "Minimapa",
            "hud.level_light" to "Nivel de Luz",
            "hud.minimap_detail" to "Nivel de Detalle del Minimapa",
            "hud.detail_level" to "Nivel de Detalle:",
            
            "inventory.settings" to "CONFIGURACIÓN DE INVENTARIO",
            "inventory.auto_tool" to "Herramienta Auto",
            "inventory.locked_slot" to "Slot Bloqueado",
            "inventory.shulker" to "Tooltip de Shulker/Vista Previa",
            "inventory.placement" to "Vista Previa de Colocación",
            "inventory.grid" to "Cuadrícula",
            "inventory.scaffold" to "Vista Previa de Scaffold",
            
            "visual.settings" to "CONFIGURACIÓN VISUAL",
            "visual.crosshair" to "Mira Personalizada",
            "visual.zoom" to "Zoom",
            "visual.freecam" to "Cámara Libre",
            "visual.fullbright" to "Fullbright",
            
            "gameplay.settings" to "CONFIGURACIÓN DE JUEGO",
            "gameplay.falling_tree" to "Tala de Árboles",
            "gameplay.vein_mining" to "Minería de Veta",
            "gameplay.area_mining" to "Minería de Área",
            
            "accessibility.settings" to "CONFIGURACIÓN DE ACCESIBILIDAD",
            "accessibility.coming_soon" to "Próximamente...",
            
            "about.title" to "ACERCA DE ESSENTIALS UTILITIES",
            "about.description" to "Un mod de utilidades completo para Minecraft",
            "about.version" to "Versión: 1.21.11",
            "about.minecraft" to "Minecraft: 1.21.1",
            "about.loader" to "Loader: Fabric",
            "about.information" to "INFORMACIÓN",
            "about.wiki" to "Abrir Wiki",
            "about.report" to "Reportar Problema",
            "about.license" to "LICENCIA",
            "about.license_text" to "CC0-1.0 Universal",
            "about.license_desc" to "Libre para usar y modificar",
            
            "footer.reset_all" to "Restablecer Todo",
            "footer.reset" to "Restablecer",
            "footer.apply" to "Aplicar",
            "footer.done" to "Listo",
            "footer.preview" to "Vista Previa",
            
            "resets.title" to "RESETS",
            "resets.subtitle" to "Visor de Recetas",
            "resets.categories" to "Categorías",
            "resets.search" to "Buscar items...",
            "resets.select_item" to "Seleccioná un item para ver detalles",
            "resets.click_item" to "Hacé clic en cualquier item de la lista",
            "resets.category" to "Categoría:",
            "resets.sample" to "Esta es una vista de item de muestra.",
            "resets.coming_soon" to "Integración completa de recetas próximamente.",
            
            "preview.title" to "VISTA PREVIA DE HUD",
            "preview.drag" to "Arrastrá elementos para reposicionar",
            "preview.instructions" to "Hacé clic y arrastrá elementos para reposicionarlos en pantalla",
            "preview.esc" to "Presioná ESC para volver al menú",
            "preview.enter" to "Presioná ENTER para guardar posiciones",
            
            "gameplay.unlock_message" to "¡Funciones de juego desbloqueadas!",
            "gameplay.unlock_command" to "Usá el comando /unlock para acceder a las funciones de juego",
            
            "detail.low" to "Bajo",
            "detail.medium" to "Medio",
            "detail.high" to "Alto",
            "detail.ultra" to "Ultra",
            
            "color.purple" to "Púrpura",
            "color.blue" to "Azul",
            "color.green" to "Verde",
            "color.red" to "Rojo"
        ),
        Language.PORTUGUESE to mapOf(
            "menu.title" to "ESSENTIALS UTILITIES",
            "menu.version" to "v1.21.11",
            "menu.subtitle" to "Visualizador de Receitas",
            
            "tab.general" to "Geral",
            "tab.hud" to "HUD",
            "tab.inventory" to "Inventário",
            "tab.visual" to "Visual",
            "tab.gameplay" to "Jogabilidade",
            "tab.accessibility" to "Acessibilidade",
            "tab.about" to "Sobre",
            
            "general.settings" to "CONFIGURAÇÕES GERAIS",
            "general.enable" to "Ativar Mod",
            "general.load_on_startup" to "Carregar ao Iniciar",
            "general.language" to "Idioma",
            "general.accent_color" to "Cor de Destaque",
            "general.opacity" to "Opacidade",
            "general.notifications" to "Notificações",
            "general.updates" to "Verificar Atualizações",
            
            "hud.settings" to "CONFIGURAÇÕES HUD",
            "hud.armor" to "HUD de Armadura",
            "hud.info" to "HUD de Info (Dias/FPS/Ping)",
            "hud.compass" to "Bússola",
            "hud.reach" to "Alcance",
            "hud.recent" to "Blocos Recentes",
            "hud.target" to "Info do Alvo",
            "hud.minimap" to "Minimapa",
            "hud.level_light" to "Nível de Luz",
            "hud.minimap_detail" to "Nível de Detalhe do Minimapa",
            "hud.detail_level" to "Nível de Detalhe:",
            
            "inventory.settings" to "CONFIGURAÇÕES DE INVENTÁRIO",
            "inventory.auto_tool" to "Ferramenta Automática",
            "inventory.locked_slot" to "Slot Bloqueado",
            "inventory.shulker" to "Tooltip de Shulker/Visualização",
            "inventory.placement" to "Visualização de Colocação",
            "inventory.grid" to "Grade",
            "inventory.scaffold" to "Visualização de Scaffold",
            
            "visual.settings" to "CONFIGURAÇÕES VISUAIS",
            "visual.crosshair" to "Mira Personalizada",
            "visual.zoom" to "Zoom",
            "visual.freecam" to "Câmera Livre",
            "visual.fullbright" to "Fullbright",
            
            "gameplay.settings" to "CONFIGURAÇÕES DE JOGO",
            "gameplay.falling_tree" to "Árvore Caindo",
            "gameplay.vein_mining" to "Mineração de Veio",
            "gameplay.area_mining" to "Mineração de Área",
            
            "accessibility.settings" to "CONFIGURAÇÕES DE ACESSIBILIDADE",
            "accessibility.coming_soon" to "Em breve...",
            
            "about.title" to "SOBRE ESSENTIALS UTILITIES",
            "about.description" to "Um mod de utilidades completo para Minecraft",
            "about.version" to "Versão: 1.21.11",
            "about.minecraft" to "Minecraft: 1.21.1",
            "about.loader" to "Loader: Fabric",
            "about.information" to "INFORMAÇÃO",
            "about.wiki" to "Abrir Wiki",
            "about.report" to "Reportar Problema",
            "about.license" to "LICENÇA",
            "about.license_text" to "CC0-1.0 Universal",
            "about.license_desc" to "Livre para usar e modificar",
            
            "footer.reset_all" to "Redefinir Tudo",
            "footer.reset" to "Redefinir",
            "footer.apply" to "Aplicar",
            "footer.done" to "Concluído",
            "footer.preview" to "Visualização",
            
            "resets.title" to "RESETS",
            "resets.subtitle" to "Visualizador de Receitas",
            "resets.categories" to "Categorias",
            "resets.search" to "Buscar itens...",
            "resets.select_item" to "Selecione um item para ver detalhes",
            "resets.click_item" to "Clique em qualquer item da lista",
            "resets.category" to "Categoria:",
            "resets.sample" to "Esta é uma visualização de item de exemplo.",
            "resets.coming_soon" to "Integração completa de receitas em breve.",
            
            "preview.title" to "VISUALIZAÇÃO DE HUD",
            "preview.drag" to "Arraste elementos para reposicionar",
            "preview.instructions" to "Clique e arraste elementos para reposicioná-los na tela",
            "preview.esc" to "Pressione ESC para voltar ao menu",
            "preview.enter" to "Pressione ENTER para salvar posições",
            
            "gameplay.unlock_message" to "Funcionalidades de jogo desbloqueadas!",
            "gameplay.unlock_command" to "Use o comando /unlock para acessar as funcionalidades de jogo",
            
            "detail.low" to "Baixo",
            "detail.medium" to "Médio",
            "detail.high" to "Alto",
            "detail.ultra" to "Ultra",
            
            "color.purple" to "Roxo",
            "color.blue" to "Azul",
            "color.green" to "Verde",
            "color.red" to "Vermelho"
        ),
        Language.FRENCH to mapOf(
            "menu.title" to "ESSENTIALS UTILITIES",
            "menu.version" to "v1.21.11",
            "menu.subtitle" to "Visualiseur de Recettes",
            
            "tab.general" to "Général",
            "tab.hud" to "HUD",
            "tab.inventory" to "Inventaire",
            "tab.visual" to "Visuel",
            "tab.gameplay" to "Gameplay",
            "tab.accessibility" to "Accessibilité",
            "tab.about" to "À propos",
            
            "general.settings" to "PARAMÈTRES GÉNÉRAUX",
            "general.enable" to "Activer le Mod",
            "general.load_on_startup" to "Charger au Démarrage",
            "general.language" to "Langue",
            "general.accent_color" to "Couleur d'Accent",
            "general.opacity" to "Opacité",
            "general.notifications" to "Notifications",
            "general.updates" to "Vérifier les Mises à jour",
            
            "hud.settings" to "PARAMÈTRES HUD",
            "hud.armor" to "HUD d'Armure",
            "hud.info" to "HUD Info (Jours/FPS/Ping)",
            "hud.compass" to "Boussole",
            "hud.reach" to "Portée",
            "hud.recent" to "Blocs Récents",
            "hud.target" to "Info Cible",
            "hud.minimap" to "Minicarte",
            "hud.level_light" to "Niveau de Lumière",
            "hud.minimap_detail" to "Niveau de Détail de la Minicarte",
            "hud.detail_level" to "Niveau de Détail:",
            
            "inventory.settings" to "PARAMÈTRES D'INVENTAIRE",
            "inventory.auto_tool" to "Outil Automatique",
            "inventory.locked_slot" to "Slot Verrouillé",
            "inventory.shulker" to "Infobulle Shulker/Aperçu",
            "inventory.placement" to "Aperçu de Placement",
            "inventory.grid" to "Grille",
            "inventory.scaffold" to "Aperçu Scaffold",
            
            "visual.settings" to "PARAMÈTRES VISUELS",
            "visual.crosshair" to "Réticule Personnalisé",
            "visual.zoom" to "Zoom",
            "visual.freecam" to "Caméra Libre",
            "visual.fullbright" to "Fullbright",
            
            "gameplay.settings" to "PARAMÈTRES DE GAMEPLAY",
            "gameplay.falling_tree" to "Arbre Tombant",
            "gameplay.vein_mining" to "Minage de Filon",
            "gameplay.area_mining" to "Minage de Zone",
            
            "accessibility.settings" to "PARAMÈTRES D'ACCESSIBILITÉ",
            "accessibility.coming_soon" to "Bientôt...",
            
            "about.title" to "À PROPOS D'ESSENTIALS UTILITIES",
            "about.description" to "Un mod d'utilitaires complet pour Minecraft",
            "about.version" to "Version: 1.21.11",
            "about.minecraft" to "Minecraft: 1.21.1",
            "about.loader" to "Loader: Fabric",
            "about.information" to "INFORMATION",
            "about.wiki" to "Ouvrir Wiki",
            "about.report" to "Signaler Problème",
            "about.license" to "LICENCE",
            "about.license_text" to "CC0-1.0 Universal",
            "about.license_desc" to "Libre d'utilisation et de modification",
            
            "footer.reset_all" to "Réinitialiser Tout",
            "footer.reset" to "Réinitialiser",
            "footer.apply" to "Appliquer",
            "footer.done" to "Terminé",
            "footer.preview" to "Aperçu",
            
            "resets.title" to "RESETS",
            "resets.subtitle" to "Visualiseur de Recettes",
            "resets.categories" to "Catégories",
            "resets.search" to "Rechercher des items...",
            "resets.select_item" to "Sélectionnez un item pour voir les détails",
            "resets.click_item" to "Cliquez sur n'importe quel item de la liste",
            "resets.category" to "Catégorie:",
            "resets.sample" to "Ceci est un aperçu d'item d'exemple.",
            "resets.coming_soon" to "Intégration complète des recettes bientôt.",
            
            "preview.title" to "APERÇU HUD",
            "preview.drag" to "Faites glisser les éléments pour repositionner",
            "preview.instructions" to "Cliquez et faites glisser les éléments pour les repositionner sur l'écran",
            "preview.esc" to "Appuyez sur ESC pour revenir au menu",
            "preview.enter" to "Appuyez sur ENTER pour sauvegarder les positions",
            
            "gameplay.unlock_message" to "Fonctionnalités de gameplay débloquées!",
            "gameplay.unlock_command" to "Utilisez la commande /unlock pour accéder aux fonctionnalités de gameplay",
            
            "detail.low" to "Bas",
            "detail.medium" to "Moyen",
            "detail.high" to "Haut",
            "detail.ultra" to "Ultra",
            
            "color.purple" to "Violet",
            "color.blue" to "Bleu",
            "color.green" to "Vert",
            "color.red" to "Rouge"
        )
    )
}
