/*
 * Draws a settings menu with a scrolling tab sidebar, a scrolling content pane, a header bar and a
 * five-button footer, and turns mouse clicks into changes in a shared string-keyed state map. Each
 * frame draws the sidebar first, then the selected tab's rows clipped between header and footer,
 * then the header and footer on top, and each tab renderer also recomputes how far the content may
 * scroll. The click handler rebuilds the same coordinates as the renderers for sidebar rows,
 * footer buttons and content rows, so any layout number changed in one must change in the other.
 * Toggles flip Booleans, dropdowns step through fixed lists and the slider stores an Int from 0 to
 * 100, while gear buttons open sub-screens that receive this screen and the same map.
 */
package essentials.utilities.client.gui

import essentials.utilities.client.config.ProfileManager
import essentials.utilities.client.config.Translations
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_1109
import net.minecraft.class_11909
import net.minecraft.class_2561
import net.minecraft.class_332
import net.minecraft.class_3417
import net.minecraft.class_3532
import net.minecraft.class_437

@Environment(EnvType.CLIENT)
class UtilityMenuScreen : class_437(class_2561.method_43470("ESSENTIALS UTILITIES")) {

    // Colores de alto contraste - estilo moderno
    private val COLOR_BG = 0xFF050508.toInt()
    private val COLOR_SIDEBAR = 0xFF0A0A12.toInt()
    private val COLOR_SIDEBAR_HOVER = 0xFF151520.toInt()
    private val COLOR_SIDEBAR_ACTIVE = 0xFF8B5CF6.toInt() // Violeta brillante cuando activo
    private val COLOR_CARD = 0xFF0F0F18.toInt()
    private val COLOR_CARD_HOVER = 0xFF1A1A25.toInt()

    // Morado moderno - alto contraste
    private val COLOR_VIOLET = 0xFF8B5CF6.toInt() // Violeta Púrpura (más brillante)
    private val COLOR_VIOLET_BRIGHT = 0xFFA78BFA.toInt() // Violeta muy brillante
    private val COLOR_VIOLET_DARK = 0xFF6D28D9.toInt() // Violeta oscuro
    private val COLOR_VIOLET_GLOW = 0xFF7C3AED.toInt() // Violeta GLOW (con brillo)

    // Textos con alto contraste
    private val COLOR_TEXT_MAIN = 0xFFFFFFFF.toInt() // Blanco puro
    private val COLOR_TEXT_SEC = 0xFF9CA3AF.toInt() // Gris medio legible

    // Colores de acento vibrantes
    private val COLOR_ACCENT = 0xFFE0AAFF.toInt() // Lavanda claro
    private val COLOR_SUCCESS = 0xFF10B981.toInt() // Verde esmeralda
    private val COLOR_WARNING = 0xFFF59E0B.toInt() // Amarillo ámbar
    private val COLOR_ERROR = 0xFFEF4444.toInt() // Rojo vibrante

    /**
     * Shared across every instance and handed to the preview and config sub-screens. The states
     * map holds Boolean, String or Int values under literal keys that the render and click code
     * spell identically. A missing key or a value of the wrong type falls back to the default
     * written at each read through `as? ... ?:`. isUnlocked is checked only by the Gameplay click
     * branch.
     */
    @Environment(EnvType.CLIENT)
    companion object {
        // Almacenamiento de estados compartido
        @JvmField
        val states = mutableMapOf<String, Any>()

        // Estado de desbloqueo de las opciones de gameplay
        @JvmField
        var isUnlocked = true

        // Returns the same map instance as the field, not a copy, so callers that change it change
        // what this screen draws.
        @JvmStatic
        fun getStates(): MutableMap<String, Any> = states
    }

    /**
     * Entry order sets both the sidebar row order and each row's y position, since rows are placed
     * by index. The sidebar label comes from the translation key built from the lowercased
     * constant name, so GENERAL looks up "tab.general".
     */
    @Environment(EnvType.CLIENT)
    enum class Tab(val displayName: String, val icon: String) {
        GENERAL("General", "⚙"),
        HUD("HUD", "🖥"),
        INVENTORY("Inventory", "📦"),
        VISUAL("Visual", "👁"),
        GAMEPLAY("Gameplay", "⛏"),
        ACCESSIBILITY("Accessibility", "♿"),
        ABOUT("About", "ℹ")
    }

    /**
     * Chooses the branch in both renderContent and handleContentClicks, and a sidebar click
     * changes it.
     */
    private var selectedTab = Tab.GENERAL
    /**
     * Always between -maxScroll and 0. It is added to each tab's starting y, so a negative value
     * moves the rows up.
     */
    private var scrollOffset = 0.0
    /**
     * Written by whichever tab renderer ran last, so the scroll handler clamps against the
     * previous frame's content height.
     */
    private var maxScroll = 0.0

    // Sidebar scroll independiente
    private var sidebarScrollOffset = 0.0
    /**
     * Recomputed by every renderSidebar call from the tab count and the screen height. It bounds
     * sidebarScrollOffset from below at its negative.
     */
    private var maxSidebarScroll = 0.0

    // Responsive layout
    private var sidebarWidth = 140
    /**
     * Rows are placed on a stride of this height plus 5, which is 33 pixels, in both rendering and
     * hit testing.
     */
    private val sidebarItemHeight = 28

    /**
     * The sidebar is 120 below 800, 140 below 1200, and 160 otherwise, judged from the width the
     * screen gets at init.
     */
    override fun method_25426() {
        // Ajustar ancho de sidebar según resolución
        sidebarWidth = when {
            // sidebarWidth then feeds the content x, the header title position, the footer start
            // and every hit test.
            field_22789 < 800 -> 120
            field_22789 < 1200 -> 140
            else -> 160
        }
    }

    /**
     * Draw order matters because later fills cover earlier ones. The full-screen background goes
     * first and the header and footer go last, so content scrolled past the pane edges stays
     * hidden.
     */
    override fun method_25394(guiGraphics: class_332, mouseX: Int, mouseY: Int, delta: Float) {
        guiGraphics.method_25294(0, 0, field_22789, field_22790, COLOR_BG)

        // Sidebar siempre visible con scroll propio
        renderSidebar(guiGraphics, mouseX, mouseY)

        // Content area con scissor para contener el scroll
        val contentX = sidebarWidth + 10
        // contentTop 60 leaves 10 pixels under the 50-pixel header, and contentBottom is the top
        // edge of the footer.
        val contentTop = 60
        val contentBottom = field_22790 - 50

        // Aplicar scissor al área de contenido
        guiGraphics.method_44379(contentX, contentTop, field_22789, contentBottom)
        // The clip from the previous line is still active here and is removed on the next line.
        // The header and footer draws after it therefore are not clipped to the content pane.
        renderContent(guiGraphics, mouseX, mouseY, contentX, contentTop)
        guiGraphics.method_44380()

        // These come after the content so they sit over any row that scrolls into the top or
        // bottom bands.
        renderHeader(guiGraphics)
        renderFooter(guiGraphics)

        // The superclass render runs after all custom drawing, so anything it draws lands on top.
        super.method_25394(guiGraphics, mouseX, mouseY, delta)
    }

    /**
     * Fills a 50-pixel bar over a gradient and adds two one-pixel violet rows at y 48 and 49 as
     * the bottom edge. The title starts 15 pixels right of the sidebar edge, and a 3-pixel violet
     * strip at sidebarWidth carries the sidebar border up through the header.
     */
    private fun renderHeader(g: class_332) {
        g.method_25294(0, 0, field_22789, 50, COLOR_SIDEBAR)
        g.method_25296(0, 0, field_22789, 50, COLOR_SIDEBAR, COLOR_BG)

        // Línea inferior más brillante para énfasis
        g.method_25294(0, 49, field_22789, 50, COLOR_VIOLET)
        g.method_25294(0, 48, field_22789, 49, COLOR_VIOLET_GLOW)

        g.method_25303(field_22793, "§lESSENTIALS UTILITIES", sidebarWidth + 15, 18, COLOR_VIOLET_BRIGHT)
        g.method_25303(field_22793, "§r§8v1.0.1 Beta", field_22789 - 80, 18, COLOR_TEXT_SEC)

        g.method_25294(sidebarWidth, 0, sidebarWidth + 3, 50, COLOR_VIOLET)
    }

    /**
     * Computes the scroll limit and clips drawing to the band from 60 to height minus 60. For
     * example, at a height of 300 the visible band is 180 pixels, the 7 tabs need 7 × 33 = 231,
     * and maxSidebarScroll becomes 51.
     */
    private fun renderSidebar(g: class_332, mx: Int, my: Int) {
        g.method_25294(0, 50, sidebarWidth, field_22790 - 50, COLOR_SIDEBAR)
        g.method_25294(0, field_22790 - 51, sidebarWidth, field_22790 - 50, COLOR_VIOLET_DARK)

        // Calcular el área visible del sidebar (sin bordes)
        val sidebarTop = 60
        val sidebarBottom = field_22790 - 60
        val sidebarHeight = sidebarBottom - sidebarTop

        // Calcular la altura total de los items y el scroll máximo
        val totalSidebarHeight = Tab.entries.size * (sidebarItemHeight + 5)
        // maxOf keeps the limit at 0 when every tab fits, which also hides the scrollbar below.
        maxSidebarScroll = maxOf(0.0, (totalSidebarHeight - sidebarHeight).toDouble())

        // Aplicar scissor del sidebar para contener el scroll
        g.method_44379(0, sidebarTop, sidebarWidth, sidebarBottom)

        Tab.entries.forEachIndexed { index, tab ->
            // Calcular posición Y con scroll offset
            val y = sidebarTop + sidebarScrollOffset.toInt() + (index * (sidebarItemHeight + 5))
            // Hover uses the unclipped row position, so a row scrolled under the clip edge can
            // still test as hovered.
            val hovered = 0 <= mx && mx <= sidebarWidth && y <= my && my <= (y + sidebarItemHeight)
            val active = selectedTab == tab

            // The active style takes precedence, so a hovered active tab keeps its violet fill.
            // Its right-edge indicator spans sidebarWidth to sidebarWidth + 5 and overlaps the
            // header's 3-pixel strip column.
            if (active) {
                // Background morado brillante para tab activo
                g.method_25294(0, y, sidebarWidth, y + sidebarItemHeight, COLOR_SIDEBAR_ACTIVE)
                // Gradiente
                g.method_25296(0, y, sidebarWidth, y + sidebarItemHeight, COLOR_SIDEBAR_ACTIVE, COLOR_VIOLET)
                // Indicador lateral derecho MUY brillante
                g.method_25294(sidebarWidth, y, sidebarWidth + 3, y + sidebarItemHeight, COLOR_VIOLET_BRIGHT)
                // Glow
                g.method_25294(sidebarWidth + 3, y, sidebarWidth + 5, y + sidebarItemHeight, COLOR_VIOLET_GLOW)
            } else if (hovered) {
                // Hover draws only for tabs that are not selected.
                g.method_25294(0, y, sidebarWidth, y + sidebarItemHeight, COLOR_SIDEBAR_HOVER)
                g.method_25296(0, y, sidebarWidth, y + sidebarItemHeight, COLOR_SIDEBAR_HOVER, COLOR_CARD_HOVER)
            }

            // Texto
            g.method_25303(field_22793, "${tab.icon} ${Translations.translate("tab.${tab.name.lowercase()}")}", 12, y + 9,
                if (active) COLOR_TEXT_MAIN else COLOR_TEXT_SEC)
        }

        // The clip ends before the scrollbar is drawn, so the scrollbar is not clipped to the
        // sidebar band.
        g.method_44380()

        // Scrollbar del sidebar (indicador visual)
        if (maxSidebarScroll > 0) {
            // The thumb height is the visible height scaled by visible over total, with a floor of
            // 20 pixels. For a visible band of 180 and a total of 231, 180 × 180 / 231 gives 140.
            val scrollbarHeight = ((sidebarHeight * sidebarHeight) / totalSidebarHeight.toFloat()).toInt().coerceAtLeast(20)
            // Places the thumb along the track by the ratio of the current offset to
            // maxSidebarScroll, over a track of sidebarHeight minus the thumb height.
            val scrollbarY = sidebarTop + ((sidebarScrollOffset / maxSidebarScroll) * (sidebarHeight - scrollbarHeight)).toInt()
            g.method_25294(sidebarWidth - 4, scrollbarY, sidebarWidth - 2, scrollbarY + scrollbarHeight, COLOR_VIOLET_DARK)
        }
    }

    /**
     * Every branch draws its tab and also rewrites maxScroll, so the scroll limit always matches
     * whichever tab is showing.
     */
    private fun renderContent(g: class_332, mx: Int, my: Int, contentX: Int, contentTop: Int) {
        when (selectedTab) {
            Tab.GENERAL -> renderGeneralSettings(g, mx, my, contentX, contentTop)
            Tab.HUD -> renderHUDSettings(g, mx, my, contentX, contentTop)
            Tab.INVENTORY -> renderInventorySettings(g, mx, my, contentX, contentTop)
            Tab.VISUAL -> renderVisualSettings(g, mx, my, contentX, contentTop)
            Tab.GAMEPLAY -> renderGameplaySettings(g, mx, my, contentX, contentTop)
            Tab.ACCESSIBILITY -> renderAccessibilitySettings(g, mx, my, contentX, contentTop)
            Tab.ABOUT -> renderAboutSection(g, mx, my, contentX, contentTop)
        }
    }

    /**
     * Rows advance by fixed steps (30 after a heading, 40 after a toggle, 50 after a dropdown or
     * slider). handleContentClicks repeats these same steps for the General branch.
     */
    private fun renderGeneralSettings(g: class_332, mx: Int, my: Int, x: Int, top: Int) {
        var y = top + scrollOffset.toInt()

        g.method_25303(field_22793, "§l${Translations.translate("general.settings")}", x, y, COLOR_VIOLET_BRIGHT)
        y += 30

        // General Status
        renderToggleOption(g, mx, my, x, y, Translations.translate("general.enable"), states["general-enable"] as? Boolean ?: true, false)
        y += 40

        renderToggleOption(g, mx, my, x, y, Translations.translate("general.load_on_startup"), states["general-load-on-startup"] as? Boolean ?: true, false)
        y += 40

        // Language Selector
        renderDropdownOption(g, mx, my, x, y, Translations.translate("general.language"),
            listOf("English", "Spanish", "Argentine", "Portuguese", "French"), states["general-language"] as? String ?: "English")
        // The dropdown only shows the stored name. Clicking it, not this call, advances through
        // the list of five languages.
        y += 50

        // Appearance
        g.method_25303(field_22793, "§lAPPEARANCE", x, y, COLOR_VIOLET_BRIGHT)
        y += 30

        renderDropdownOption(g, mx, my, x, y, "Accent Color", listOf("Purple", "Blue", "Green", "Red"), states["general-accent-color"] as? String ?: "Purple")
        y += 40

        // The default is 80 when unset. The click handler stores a value from 0 to 100 read from
        // the click position.
        renderSliderOption(g, mx, my, x, y, "Menu Background Opacity", 0, 100, states["general-opacity"] as? Int ?: 80)
        y += 50

        // Notifications
        g.method_25303(field_22793, "§lNOTIFICATIONS", x, y, COLOR_VIOLET_BRIGHT)
        y += 30

        renderToggleOption(g, mx, my, x, y, "Enable Notifications", states["general-notifications"] as? Boolean ?: true, false)
        y += 40

        renderToggleOption(g, mx, my, x, y, "Show Update Messages", states["general-updates"] as? Boolean ?: true, false)
        y += 50

        // Information
        g.method_25303(field_22793, "§lINFORMATION", x, y, COLOR_VIOLET_BRIGHT)
        y += 30

        g.method_25303(field_22793, "§7Mod Version: §f1.0.0", x, y, COLOR_TEXT_SEC)
        y += 20
        g.method_25303(field_22793, "§7Minecraft: §f1.21.1", x, y, COLOR_TEXT_SEC)
        y += 20
        g.method_25303(field_22793, "§7Loader: §fFabric", x, y, COLOR_TEXT_SEC)
        y += 30

        // Action Buttons
        renderButton(g, mx, my, x, y, 120, 20, "Open Wiki", COLOR_VIOLET)
        y += 30

        renderButton(g, mx, my, x, y, 120, 20, "Report Issue", COLOR_ERROR)

        // Subtracting scrollOffset undoes the scroll so the limit depends only on layout. For
        // example, if the last row starts at 600 when unscrolled and the height is 300, the limit
        // is 600 - 250 = 350. The value is measured to the last row's top, not its bottom.
        maxScroll = maxOf(0.0, ((y - scrollOffset) - (field_22790 - 50)).toDouble())
    }

    /**
     * The eight toggle keys here match, in the same order, the hudFeatures list in
     * handleContentClicks, which finds each row by its index times 40.
     */
    private fun renderHUDSettings(g: class_332, mx: Int, my: Int, x: Int, top: Int) {
        var y = top + scrollOffset.toInt()

        g.method_25303(field_22793, "§l${Translations.translate("hud.settings")}", x, y, COLOR_VIOLET_BRIGHT)
        y += 30

        // HUD Features
        renderToggleWithGear(g, mx, my, x, y, Translations.translate("hud.armor"), states["HUD Y VISUALS - ARMOR HUD"] as? Boolean ?: false, "HUD Y VISUALS - ARMOR HUD")
        y += 40

        renderToggleWithGear(g, mx, my, x, y, Translations.translate("hud.info"), states["HUD Y VISUALS - Info hud (Days/Fps/ping)"] as? Boolean ?: false, "HUD Y VISUALS - Info hud (Days/Fps/ping)")
        y += 40

        renderToggleWithGear(g, mx, my, x, y, Translations.translate("hud.compass"), states["HUD Y VISUALS - Brujula"] as? Boolean ?: false, "HUD Y VISUALS - Brujula")
        y += 40

        renderToggleWithGear(g, mx, my, x, y, Translations.translate("hud.reach"), states["Inventario - Reach Display"] as? Boolean ?: false, "Inventario - Reach Display")
        y += 40

        renderToggleWithGear(g, mx, my, x, y, Translations.translate("hud.recent"), states["Inventario - Recent Blocks"] as? Boolean ?: false, "Inventario - Recent Blocks")
        y += 40

        renderToggleWithGear(g, mx, my, x, y, Translations.translate("hud.target"), states["HUD Y VISUALS - Target Info"] as? Boolean ?: false, "HUD Y VISUALS - Target Info")
        y += 40
        
        // Toggle Minimap
        renderToggleWithGear(g, mx, my, x, y, Translations.translate("hud.minimap"), states["HUD Y VISUALS - Mini map"] as? Boolean ?: false, "HUD Y VISUALS - Mini map")
        y += 40
        
        // Toggle Level Light
        renderToggleWithGear(g, mx, my, x, y, Translations.translate("hud.level_light"), states["HUD Y VISUALS - Level Light"] as? Boolean ?: false, "HUD Y VISUALS - Level Light")
        y += 40
        
        // Minimap Detail Level (Low/Medium/High/Ultra)
        g.method_25303(field_22793, "§l${Translations.translate("hud.minimap_detail")}", x, y, COLOR_VIOLET_BRIGHT)
        y += 30
        // The labels shown are translated strings, and the stored value is shown as is when
        // present. Without a stored value, the translated "detail.medium" text is shown.
        val detailLevels = listOf(Translations.translate("detail.low"), Translations.translate("detail.medium"), Translations.translate("detail.high"), Translations.translate("detail.ultra"))
        val currentDetail = states["minimap-detail-level"] as? String ?: Translations.translate("detail.medium")
        renderDropdownOption(g, mx, my, x, y, Translations.translate("hud.detail_level"), detailLevels, currentDetail)
        y += 50

        maxScroll = maxOf(0.0, ((y - scrollOffset) - (field_22790 - 50)).toDouble())
    }

    /**
     * The last row does not advance y, so maxScroll measures only to the top of the Scaffold
     * Preview row.
     */
    private fun renderInventorySettings(g: class_332, mx: Int, my: Int, x: Int, top: Int) {
        var y = top + scrollOffset.toInt()

        g.method_25303(field_22793, "§l${Translations.translate("inventory.settings")}", x, y, COLOR_VIOLET_BRIGHT)
        y += 30

        // Features de inventario
        renderToggleWithGear(g, mx, my, x, y, Translations.translate("inventory.auto_tool"), states["INVENTORY & STORAGE - Auto Tool"] as? Boolean ?: false, "INVENTORY & STORAGE - Auto Tool")
        y += 40

        renderToggleWithGear(g, mx, my, x, y, Translations.translate("inventory.locked_slot"), states["Inventario - Locked Slot"] as? Boolean ?: false, "Inventario - Locked Slot")
        y += 40

        renderToggleWithGear(g, mx, my, x, y, Translations.translate("inventory.shulker"), states["Inventario - Shulker Tooltip/Shulker Preview"] as? Boolean ?: false, "Inventario - Shulker Tooltip/Shulker Preview")
        y += 40

        renderToggleWithGear(g, mx, my, x, y, Translations.translate("inventory.placement"), states["Inventario - Placement Preview"] as? Boolean ?: false, "Inventario - Placement Preview")
        y += 40

        renderToggleWithGear(g, mx, my, x, y, Translations.translate("inventory.grid"), states["Inventario - Grid Overlay"] as? Boolean ?: false, "Inventario - Grid Overlay")
        y += 40

        renderToggleWithGear(g, mx, my, x, y, Translations.translate("inventory.scaffold"), states["Inventario - Scaffold Preview"] as? Boolean ?: false, "Inventario - Scaffold Preview")

        maxScroll = maxOf(0.0, ((y - scrollOffset) - (field_22790 - 50)).toDouble())
    }

    /**
     * Only three rows are drawn. The click branch opens a different sub-screen for the crosshair
     * key than for the other two.
     */
    private fun renderVisualSettings(g: class_332, mx: Int, my: Int, x: Int, top: Int) {
        var y = top + scrollOffset.toInt()

        g.method_25303(field_22793, "§lVISUAL SETTINGS", x, y, COLOR_VIOLET_BRIGHT)
        y += 30

        // Visual Core Features
        renderToggleWithGear(g, mx, my, x, y, "Custom Crosshair", states["HUD Y VISUALS - Custom Crosshair"] as? Boolean ?: false, "HUD Y VISUALS - Custom Crosshair", true)
        y += 40

        renderToggleWithGear(g, mx, my, x, y, "Zoom", states["HUD Y VISUALS - Zoom"] as? Boolean ?: false, "HUD Y VISUALS - Zoom")
        y += 40

        renderToggleWithGear(g, mx, my, x, y, "FreeCam", states["HUD Y VISUALS - FreeCam"] as? Boolean ?: false, "HUD Y VISUALS - FreeCam")

        maxScroll = maxOf(0.0, ((y - scrollOffset) - (field_22790 - 50)).toDouble())
    }

    /**
     * The toggles are drawn with locked false whatever isUnlocked is. Clicks on them change state
     * only when isUnlocked is true.
     */
    private fun renderGameplaySettings(g: class_332, mx: Int, my: Int, x: Int, top: Int) {
        var y = top + scrollOffset.toInt()

        g.method_25303(field_22793, "§l${Translations.translate("gameplay.settings")}", x, y, COLOR_VIOLET_BRIGHT)
        y += 30

        // Mensaje de advertencia para funciones no funcionales
        g.method_25303(field_22793, "§c⚠ Gameplay features temporarily disabled", x, y, 0xFFFF5555.toInt())
        y += 20
        g.method_25303(field_22793, "§7due to client-server sync issues", x, y, 0xFFFF8888.toInt())
        y += 30

        // Falling Tree
        renderToggleOption(g, mx, my, x, y, Translations.translate("gameplay.falling_tree"), states["Gameplay / building - Falling Tree"] as? Boolean ?: false, false)
        y += 40

        // Vein Mining
        renderToggleOption(g, mx, my, x, y, Translations.translate("gameplay.vein_mining"), states["Gameplay / building - Vein Mining"] as? Boolean ?: false, false)
        y += 40

        // Area Mining
        renderToggleOption(g, mx, my, x, y, Translations.translate("gameplay.area_mining"), states["Gameplay / building - area mining"] as? Boolean ?: false, false)

        maxScroll = maxOf(0.0, ((y - scrollOffset) - (field_22790 - 50)).toDouble())
    }

    /**
     * y never advances past the notice, so maxScroll stays 0 at any height where the notice's top
     * is above the footer.
     */
    private fun renderAccessibilitySettings(g: class_332, mx: Int, my: Int, x: Int, top: Int) {
        var y = top + scrollOffset.toInt()

        g.method_25303(field_22793, "§l${Translations.translate("accessibility.settings")}", x, y, COLOR_VIOLET_BRIGHT)
        y += 30
        g.method_25303(field_22793, "§7${Translations.translate("accessibility.coming_soon")}", x, y, COLOR_TEXT_SEC)
        maxScroll = maxOf(0.0, ((y - scrollOffset) - (field_22790 - 50)).toDouble())
    }

    /**
     * Text only, with no hit areas. The click handler's else branch ignores clicks on this tab.
     */
    private fun renderAboutSection(g: class_332, mx: Int, my: Int, x: Int, top: Int) {
        var y = top + scrollOffset.toInt()

        g.method_25303(field_22793, "§l${Translations.translate("about.title")}", x, y, COLOR_VIOLET_BRIGHT)
        y += 30

        // Información básica
        g.method_25303(field_22793, "§7${Translations.translate("about.description")}", x, y, COLOR_TEXT_SEC)
        y += 20
        g.method_25303(field_22793, "§7${Translations.translate("about.version")}", x, y, COLOR_TEXT_SEC)
        y += 20
        g.method_25303(field_22793, "§7${Translations.translate("about.minecraft")}", x, y, COLOR_TEXT_SEC)
        y += 20
        g.method_25303(field_22793, "§7Mod Loader: §fFabric", x, y, COLOR_TEXT_SEC)
        y += 30

        // Créditos / Equipo
        g.method_25303(field_22793, "§lCREDITS", x, y, COLOR_VIOLET_BRIGHT)
        y += 30
        // "Your Name" is drawn literally as the developer credit.
        g.method_25303(field_22793, "§7Developer: §fYour Name", x, y, COLOR_TEXT_SEC)
        y += 20
        g.method_25303(field_22793, "§7Contributors: §f-", x, y, COLOR_TEXT_SEC)
        y += 30

        // Licencia
        g.method_25303(field_22793, "§l${Translations.translate("about.license")}", x, y, COLOR_VIOLET_BRIGHT)
        y += 30
        g.method_25303(field_22793, "§7${Translations.translate("about.license_text")}", x, y, COLOR_TEXT_SEC)
        y += 20
        g.method_25303(field_22793, "§7${Translations.translate("about.license_desc")}", x, y, COLOR_TEXT_SEC)

        // maxScroll is measured to the top of the last license line.
        maxScroll = maxOf(0.0, ((y - scrollOffset) - (field_22790 - 50)).toDouble())
    }

    /**
     * The label is cut to 180 pixels so it ends before the toggle at x + 200. When locked is true,
     * a lock glyph replaces the toggle, and the label gets a gray format prefix and the secondary
     * color.
     */
    private fun renderToggleOption(g: class_332, mx: Int, my: Int, x: Int, y: Int, label: String, enabled: Boolean, locked: Boolean = false) {
        val toggleX = x + 200
        val toggleY = y

        // Etiqueta principal (con más espacio)
        val truncatedLabel = truncateText(label, 180)
        // truncateText measures the label without the format prefix, so the prefix adds no width
        // to the 180-pixel budget.
        g.method_25303(field_22793, if (locked) "§7$truncatedLabel" else truncatedLabel, x, y + 5, if (locked) COLOR_TEXT_SEC else COLOR_TEXT_MAIN)

        if (locked) {
            g.method_25303(field_22793, "🔒", toggleX, y + 2, COLOR_ERROR)
        } else {
            renderToggle(g, toggleX, toggleY, enabled)
        }
    }

    /**
     * The label width is capped at 150 so it stops before the gear at x + 155. The gear is a 20 ×
     * 16 box whose hover test uses the same bounds the click handlers use.
     */
    private fun renderToggleWithGear(g: class_332, mx: Int, my: Int, x: Int, y: Int, label: String, enabled: Boolean, featureKey: String, isCrosshair: Boolean = false) {
        val toggleX = x + 180
        val toggleY = y
        val gearX = toggleX - 25

        // Etiqueta principal (con más espacio)
        val truncatedLabel = truncateText(label, 150)
        g.method_25303(field_22793, truncatedLabel, x, y + 5, COLOR_TEXT_MAIN)

        // Engranaje minimalista
        val gearHovered = gearX <= mx && mx <= (gearX + 20) && y <= my && my <= (y + 16)
        // The hover highlight only changes color. Opening a sub-screen happens in
        // handleContentClicks.
        g.method_25294(gearX, y, gearX + 20, y + 16, if (gearHovered) COLOR_VIOLET_DARK else 0xFF1A1A22.toInt())
        g.method_25303(field_22793, "⚙", gearX + 4, y + 2, if (gearHovered) COLOR_VIOLET_BRIGHT else COLOR_TEXT_SEC)

        // Toggle
        renderToggle(g, toggleX, toggleY, enabled)
    }

    /**
     * Draws a fixed 120 × 20 box at x + 250 showing the selected text and a ▼ glyph. The click
     * handlers hit-test the span from x + 250 to x + 370 to match.
     */
    private fun renderDropdownOption(g: class_332, mx: Int, my: Int, x: Int, y: Int, label: String, options: List<String>, selected: String) {
        g.method_25303(field_22793, label, x, y + 5, COLOR_TEXT_MAIN)

        // Dropdown minimalista
        val dropdownX = x + 250
        val dropdownW = 120
        val dropdownH = 20

        g.method_25294(dropdownX, y, dropdownX + dropdownW, y + dropdownH, COLOR_CARD)
        drawBorder(g, dropdownX, y, dropdownX + dropdownW, y + dropdownH, COLOR_VIOLET_DARK)

        g.method_25303(field_22793, selected, dropdownX + 10, y + 6, COLOR_TEXT_MAIN)
        g.method_25303(field_22793, "▼", dropdownX + dropdownW - 15, y + 6, COLOR_TEXT_SEC)
    }

    /**
     * The fill width is the value's fraction of the range times 120. For example, value 80 in
     * 0..100 gives 0.8 and a 96-pixel fill. The % label is drawn at a fixed spot near the middle.
     */
    private fun renderSliderOption(g: class_332, mx: Int, my: Int, x: Int, y: Int, label: String, min: Int, max: Int, value: Int) {
        g.method_25303(field_22793, label, x, y + 5, COLOR_TEXT_MAIN)

        // Slider minimalista
        val sliderX = x + 250
        val sliderW = 120
        val sliderH = 20

        g.method_25294(sliderX, y, sliderX + sliderW, y + sliderH, COLOR_CARD)
        drawBorder(g, sliderX, y, sliderX + sliderW, y + sliderH, COLOR_VIOLET_DARK)

        // Indicador de progreso
        val progress = (value - min).toFloat() / (max - min)
        val fillW = (sliderW * progress).toInt()
        g.method_25294(sliderX, y, sliderX + fillW, y + sliderH, COLOR_VIOLET)

        // Valor numérico
        g.method_25303(field_22793, "$value%", sliderX + (sliderW / 2) - 10, y + 6, COLOR_TEXT_MAIN)
    }

    /**
     * The box is hovered when the mouse lies inside it, edges included. Hover swaps the fill to
     * the card hover color and brightens the border. The text is centered and truncated to 15
     * pixels less than the width.
     */
    private fun renderButton(g: class_332, mx: Int, my: Int, x: Int, y: Int, w: Int, h: Int, text: String, color: Int) {
        val hovered = x <= mx && mx <= (x + w) && y <= my && my <= (y + h)

        g.method_25294(x, y, x + w, y + h, if (hovered) COLOR_CARD_HOVER else color)
        drawBorder(g, x, y, x + w, y + h, if (hovered) COLOR_VIOLET_BRIGHT else COLOR_VIOLET_DARK)

        val truncatedText = truncateText(text, w - 15)
        // y + h / 2 - 4 places the text around the box's middle row.
        g.method_25300(field_22793, truncatedText, x + w / 2, y + h / 2 - 4, COLOR_TEXT_MAIN)
    }

    /**
     * Drops one character at a time until the text plus "..." fits. If nothing fits, the loop
     * empties the string and returns just "...". Text that already fits is returned unchanged,
     * with no ellipsis.
     */
    private fun truncateText(text: String, maxWidth: Int): String {
        if (field_22793.method_1727(text) <= maxWidth) return text

        var truncated = text
        // The isNotEmpty check stops the loop on an empty string even when "..." alone is wider
        // than maxWidth.
        while (field_22793.method_1727(truncated + "...") > maxWidth && truncated.isNotEmpty()) {
            truncated = truncated.dropLast(1)
        }
        return "$truncated..."
    }

    /**
     * Draws a 40 × 16 track with a 10-pixel white knob at x + 2 when off and at x + 28 when on.
     */
    private fun renderToggle(g: class_332, x: Int, y: Int, active: Boolean) {
        val toggleW = 40
        val toggleH = 16

        // Fondo del toggle
        g.method_25294(x, y, x + toggleW, y + toggleH, if (active) COLOR_VIOLET else 0xFF2A2A32.toInt())

        // Indicador deslizante más prominente
        val knobX = if (active) x + toggleW - 12 else x + 2

        g.method_25294(knobX, y + 2, knobX + 10, y + toggleH - 2, 0xFFFFFFFF.toInt())
        
        // Agregar brillo si está activo
        if (active) {
            // The translucent rectangle is drawn last and is 2 pixels larger on every side, so it
            // tints both the track and the knob.
            g.method_25294(x - 2, y - 2, x + toggleW + 2, y + toggleH + 2, 0x337B2CBF)
        }
    }

    /**
     * The footer covers the bottom 50 pixels, and its buttons' left edge is placed by the same
     * formula that method_25402 repeats. Five buttons of 70 with gaps of 10 need 390 pixels in
     * total.
     */
    private fun renderFooter(g: class_332) {
        // Footer con estilo similar al sidebar
        g.method_25294(0, field_22790 - 50, field_22789, field_22790, COLOR_SIDEBAR)
        g.method_25294(0, field_22790 - 51, field_22789, field_22790 - 50, COLOR_VIOLET_DARK)

        val buttonY = field_22790 - 40
        val buttonWidth = 70
        val buttonSpacing = 10

        // Calcular si los botones caben en el ancho disponible
        // Excluimos el sidebar para no solaparnos
        val availableWidth = field_22789 - sidebarWidth - 20
        val buttonCount = 5
        val totalButtonWidth = buttonCount * buttonWidth + (buttonCount - 1) * buttonSpacing

        // Si no caben, ajustar posición
        val startX = if (totalButtonWidth > availableWidth) {
            sidebarWidth + 10 // Inicio después del sidebar
        } else {
            field_22789 - totalButtonWidth - 10 // Posición a la derecha
        }

        // Botones
        renderButton(g, 0, 0, startX, buttonY, buttonWidth, 20, Translations.translate("footer.reset_all"), COLOR_WARNING)
        renderButton(g, 0, 0, startX + buttonWidth + buttonSpacing, buttonY, buttonWidth, 20, Translations.translate("footer.reset"), COLOR_ERROR)
        renderButton(g, 0, 0, startX + (buttonWidth + buttonSpacing) * 2, buttonY, buttonWidth, 20, Translations.translate("footer.apply"), COLOR_SUCCESS)
        renderButton(g, 0, 0, startX + (buttonWidth + buttonSpacing) * 3, buttonY, buttonWidth, 20, Translations.translate("footer.done"), COLOR_VIOLET)
        renderButton(g, 0, 0, startX + (buttonWidth + buttonSpacing) * 4, buttonY, buttonWidth, 20, Translations.translate("footer.preview"), COLOR_VIOLET_BRIGHT)
    }

    /**
     * Tests regions in order: sidebar rows, then footer buttons, then content rows. Sidebar and
     * footer hits return true at once, while content clicks continue on to the superclass.
     */
    override fun method_25402(event: class_11909, doubleClick: Boolean): Boolean {
        val mx = event.comp_4798().toInt()
        val my = event.comp_4799().toInt()

        // Sidebar navigation
        val sidebarTop = 60
        val sidebarBottom = field_22790 - 60

        // The vertical bounds match the sidebar clip band, so rows scrolled outside it cannot be
        // clicked.
        if (0 <= mx && mx <= sidebarWidth && sidebarTop <= my && my <= sidebarBottom) {
            Tab.entries.forEachIndexed { index, tab ->
                val y = sidebarTop + sidebarScrollOffset.toInt() + (index * (sidebarItemHeight + 5))
                if (y <= my && my <= y + sidebarItemHeight) {
                    // forEachIndexed is inline, so this return exits method_25402 itself.
                    // Switching tabs also resets the content scroll to the top.
                    selectedTab = tab
                    scrollOffset = 0.0
                    playClickSound()
                    return true
                }
            }
        }

        // Footer buttons (con el mismo cálculo que renderFooter)
        val buttonY = field_22790 - 40
        // These numbers copy renderFooter's. If either copy changes alone, the hit areas stop
        // lining up with the drawn buttons.
        val buttonWidth = 70
        val buttonSpacing = 10
        val availableWidth = field_22789 - sidebarWidth - 20
        val buttonCount = 5
        val totalButtonWidth = buttonCount * buttonWidth + (buttonCount - 1) * buttonSpacing

        // Mismo cálculo que renderFooter
        val startX = if (totalButtonWidth > availableWidth) {
            sidebarWidth + 10
        } else {
            field_22789 - totalButtonWidth - 10
        }

        // All five buttons share this row, and each x test includes both edges.
        if (buttonY <= my && my <= buttonY + 20) {
            // Reset All - botón 1
            if (startX <= mx && mx <= startX + buttonWidth) {
                // Clears every key, not only the General ones. After this, every other toggle
                // reads its fallback default.
                resetToDefaults()
                playClickSound()
                return true
            }
            // Reset - botón 2 (cierra el menú)
            if ((startX + buttonWidth + buttonSpacing) <= mx && mx <= (startX + buttonWidth + buttonSpacing + buttonWidth)) {
                // The second footer button closes the menu, the same as Done below.
                field_22787?.method_1507(null)
                playClickSound()
                return true
            }
            // Apply - botón 3
            if ((startX + (buttonWidth + buttonSpacing) * 2) <= mx && mx <= (startX + (buttonWidth + buttonSpacing) * 2 + buttonWidth)) {
                // Saves under the profile name "current" and does not close the screen.
                saveSettings()
                playClickSound()
                return true
            }
            // Done - botón 4
            if ((startX + (buttonWidth + buttonSpacing) * 3) <= mx && mx <= (startX + (buttonWidth + buttonSpacing) * 3 + buttonWidth)) {
                field_22787?.method_1507(null)
                playClickSound()
                return true
            }
            // Preview - botón 5
            if ((startX + (buttonWidth + buttonSpacing) * 4) <= mx && mx <= (startX + (buttonWidth + buttonSpacing) * 4 + buttonWidth)) {
                // Opens a PreviewScreen built from this screen and the shared map.
                field_22787?.method_1507(PreviewScreen(this, states))
                playClickSound()
                return true
            }
        }

        // Handle sub-menu clicks (engranajes, etc.)
        val contentX = sidebarWidth + 10
        val contentTop = 60

        // The content handler returns nothing, so the click still goes on to super even when a
        // toggle changed. Only clicks inside the drawn content area reach it.
        if (my in contentTop..(field_22790 - 50)) handleContentClicks(mx, my, contentX, contentTop)

        // Reached after a content click too, so one click can both flip a toggle and go on to the
        // superclass.
        return super.method_25402(event, doubleClick)
    }

    /**
     * Rebuilds each row's y from the same start and steps as the matching renderer, and checks
     * each row in turn. A click that hits no row changes nothing.
     */
    private fun handleContentClicks(mx: Int, my: Int, x: Int, top: Int) {
        val y = top + scrollOffset.toInt()

        when (selectedTab) {
            Tab.GENERAL -> {
                // General Enable toggle
                var currY = y + 30
                // The toggle hit box spans x + 200 to x + 240 and 16 pixels down, which matches
                // renderToggleOption's 40 × 16 toggle.
                if (x + 200 <= mx && mx <= x + 240 && currY <= my && my <= currY + 16) {
                    states["general-enable"] = !(states["general-enable"] as? Boolean ?: true)
                }
                currY += 40

                // Load on Startup toggle
                if (x + 200 <= mx && mx <= x + 240 && currY <= my && my <= currY + 16) {
                    states["general-load-on-startup"] = !(states["general-load-on-startup"] as? Boolean ?: true)
                }
                currY += 40

                // Language dropdown
                if (x + 250 <= mx && mx <= x + 370 && currY <= my && my <= currY + 20) {
                    val languages = listOf("English", "Spanish", "Argentine", "Portuguese", "French")
                    val currentLang = states["general-language"] as? String ?: "English"
                    val currentIndex = languages.indexOf(currentLang)
                    // An unknown stored name gives indexOf -1, and (-1 + 1) % 5 is 0, so it wraps
                    // to English. "French" at index 4 also wraps to 0.
                    val nextIndex = (currentIndex + 1) % languages.size
                    states["general-language"] = languages[nextIndex]

                    // Cambiar idioma en tiempo real
                    val langEnum = when (languages[nextIndex]){
                        "English" -> Translations.Language.ENGLISH
                        "Spanish" -> Translations.Language.SPANISH
                        "Argentine" -> Translations.Language.ARGENTINE
                        "Portuguese" -> Translations.Language.PORTUGUESE
                        "French" -> Translations.Language.FRENCH
                        else -> Translations.Language.ENGLISH
                    }
                    // The UI language switches immediately, so translated labels change on the
                    // next frame.
                    Translations.setLanguage(langEnum)
                }
                // The 50 steps past the language dropdown, and the 30 that follows steps past the
                // APPEARANCE heading, matching the render.
                currY += 50
                // APPEARANCE header
                currY += 30

                // Accent Color dropdown
                if (x + 250 <= mx && mx <= x + 370 && currY <= my && my <= currY + 20) {
                    val colors = listOf("Purple", "Blue", "Green", "Red")
                    val current = states["general-accent-color"] as? String ?: "Purple"
                    // The same wrap applies: "Red" at index 3 goes back to "Purple", and an
                    // unknown value becomes "Purple".
                    val currentIndex = colors.indexOf(current)
                    val nextIndex = (currentIndex + 1) % colors.size
                    states["general-accent-color"] = colors[nextIndex]
                }
                currY += 40

                // Background Opacity slider
                if (x + 250 <= mx && mx <= x + 370 && currY <= my && my <= currY + 20) {
                    // Maps the click's offset within the 120-pixel slider to 0..100. For example,
                    // a click at x + 310 is 60 / 120 = 0.5, which stores 50. coerceIn guards the
                    // edges.
                    val sliderX = mx - x - 250
                    val progress = sliderX.toDouble() / 120
                    val value = (progress * 100).toInt().coerceIn(0, 100)
                    states["general-opacity"] = value
                }
                currY += 50
                // NOTIFICATIONS header
                currY += 30

                // Enable Notifications toggle
                if (x + 200 <= mx && mx <= x + 240 && currY <= my && my <= currY + 16) {
                    // The fallback true matches the default the renderer shows, so the first click
                    // stores false.
                    states["general-notifications"] = !(states["general-notifications"] as? Boolean ?: true)
                }
                currY += 40

                // Show Update Messages toggle
                if (x + 200 <= mx && mx <= x + 240 && currY <= my && my <= currY + 16) {
                    states["general-updates"] = !(states["general-updates"] as? Boolean ?: true)
                }
            }
            Tab.HUD -> {
                // HUD sub-menu clicks (mismo orden del render)
                var currY = y + 30
                // The order and spelling must match renderHUDSettings' calls, because row i is
                // tested at y + 30 + 40 × i.
                val hudFeatures = listOf("HUD Y VISUALS - ARMOR HUD", "HUD Y VISUALS - Info hud (Days/Fps/ping)", "HUD Y VISUALS - Brujula", "Inventario - Reach Display", "Inventario - Recent Blocks", "HUD Y VISUALS - Target Info", "HUD Y VISUALS - Mini map", "HUD Y VISUALS - Level Light")
                hudFeatures.forEach { featureKey ->
                    // Verificar engranaje (gear) - Abre submenú
                    val gearX = x + 155
                    if (gearX <= mx && mx <= gearX + 20 && currY <= my && my <= currY + 16) {
                        field_22787?.method_1507(HUDConfigScreen(this, featureKey, states))
                        playClickSound()
                        // forEach is inline, so this returns from handleContentClicks and skips
                        // the remaining rows and the dropdown.
                        return
                    }
                    // Verificar toggle - Activar/desactivar
                    if (x + 180 <= mx && mx <= x + 220 && currY <= my && my <= currY + 16) {
                        // Unset keys read as false, so the first click stores true.
                        states[featureKey] = !(states[featureKey] as? Boolean ?: false)
                    }
                    currY += 40
                }

                // Minimap Detail dropdown, below its header
                currY += 30
                // Cycles through fixed English names. A stored value not in that list gives index
                // -1 and becomes "Low", and the fallback "Medium" becomes "High".
                if (x + 250 <= mx && mx <= x + 370 && currY <= my && my <= currY + 20) {
                    val detailLevels = listOf("Low", "Medium", "High", "Ultra")
                    val currentDetail = states["minimap-detail-level"] as? String ?: "Medium"
                    val currentIndex = detailLevels.indexOf(currentDetail)
                    val nextIndex = (currentIndex + 1) % detailLevels.size
                    states["minimap-detail-level"] = detailLevels[nextIndex]
                }
            }
            Tab.INVENTORY -> {
                // Inventory clicks (persistencia a través de states)
                var currY = y + 30
                // The key order must match renderInventorySettings, row by row.
                val inventoryFeatures = listOf("INVENTORY & STORAGE - Auto Tool", "Inventario - Locked Slot", "Inventario - Shulker Tooltip/Shulker Preview", "Inventario - Placement Preview", "Inventario - Grid Overlay", "Inventario - Scaffold Preview")
                inventoryFeatures.forEach { featureKey ->
                    // Verificar engranaje
                    val gearX = x + 155
                    if (gearX <= mx && mx <= gearX + 20 && currY <= my && my <= currY + 16) {
                        field_22787?.method_1507(HUDConfigScreen(this, featureKey, states))
                        playClickSound()
                        return
                    }
                    // Verificar toggle
                    if (x + 180 <= mx && mx <= x + 220 && currY <= my && my <= currY + 16) {
                        states[featureKey] = !(states[featureKey] as? Boolean ?: false)
                    }
                    currY += 40
                }
            }
            Tab.VISUAL -> {
                // Visual clicks
                var currY = y + 30
                // The key order must match renderVisualSettings. Only the crosshair key sends its
                // gear to a different screen.
                val visualFeatures = listOf("HUD Y VISUALS - Custom Crosshair", "HUD Y VISUALS - Zoom", "HUD Y VISUALS - FreeCam")
                visualFeatures.forEach { featureKey ->
                    // Verificar engranaje (incluyendo Custom Crosshair)
                    val gearX = x + 155
                    if (gearX <= mx && mx <= gearX + 20 && currY <= my && my <= currY + 16) {
                        // Custom Crosshair va a su pantalla específica
                        if (featureKey == "HUD Y VISUALS - Custom Crosshair") {
                            // Opens its own config screen with the same arguments the other gears
                            // pass to HUDConfigScreen.
                            field_22787?.method_1507(CrosshairConfigScreen(this, featureKey, states))
                        } else {
                            field_22787?.method_1507(HUDConfigScreen(this, featureKey, states))
                        }
                        playClickSound()
                        return
                    }
                    // Verificar toggle
                    if (x + 180 <= mx && mx <= x + 220 && currY <= my && my <= currY + 16) {
                        states[featureKey] = !(states[featureKey] as? Boolean ?: false)
                    }
                    currY += 40
                }
            }
            Tab.GAMEPLAY -> {
                // Gameplay clicks (solo si está desbloqueado)
                if (!isUnlocked) return
                // Below the header (30) and the two warning lines (20 and 30).
                var currY = y + 80
                // The key order matches the three renderToggleOption calls, whose toggles sit at x
                // + 200.
                val gameplayFeatures = listOf("Gameplay / building - Falling Tree", "Gameplay / building - Vein Mining", "Gameplay / building - area mining")
                gameplayFeatures.forEach { featureKey ->
                    if (x + 200 <= mx && mx <= x + 240 && currY <= my && my <= currY + 16) {
                        states[featureKey] = !(states[featureKey] as? Boolean ?: false)
                    }
                    currY += 40
                }
            }
            else -> {}
        }
    }

    /**
     * The pointer's x alone decides which pane scrolls. The vertical amount is scaled by 20 for
     * the sidebar and by 25 for the content. The method returns true whether or not anything
     * moved.
     */
    override fun method_25401(mx: Double, my: Double, h: Double, v: Double): Boolean {
        val mxInt = mx.toInt()

        // Scroll del sidebar
        if (0 <= mxInt && mxInt <= sidebarWidth) {
            // The offset is clamped to the range from -maxSidebarScroll to 0. For example, with a
            // limit of 51, one notch down (v = -1) gives -20, and three notches clamp to -51.
            sidebarScrollOffset = class_3532.method_15350(sidebarScrollOffset + v * 20, -maxSidebarScroll, 0.0)
        } else {
            // Scroll del contenido
            scrollOffset = class_3532.method_15350(scrollOffset + v * 25, -maxScroll, 0.0)
        }
        return true
    }

    /**
     * The map keeps only these seven General keys. All other features then read their own fallback
     * defaults, and the language goes back to English to match the stored "English".
     */
    private fun resetToDefaults() {
        states.clear()

        // Resetear valores por defecto
        states["general-enable"] = true
        states["general-load-on-startup"] = true
        states["general-language"] = "English"
        states["general-accent-color"] = "Purple"
        states["general-opacity"] = 80
        states["general-notifications"] = true
        states["general-updates"] = true
        Translations.setLanguage(Translations.Language.ENGLISH)

        // Los demás estados (no en la lista anterior) se resetean por defecto
    }

    /**
     * Takes no data from this screen and only passes the profile name "current".
     */
    private fun saveSettings() {
        // Guarda en el perfil actual
        ProfileManager.saveProfile("current")
    }

    private fun playClickSound() {
        // Plays the sound only when field_22787 and the value its call returns are both non-null.
        field_22787?.method_1483()?.method_4873(class_1109.method_47978(class_3417.field_15015, 1f))
    }

    /**
     * Draws four one-pixel lines along the inner edges of the rectangle from l to r and t to b, so
     * the border sits inside the box it outlines.
     */
    private fun drawBorder(g: class_332, l: Int, t: Int, r: Int, b: Int, c: Int) {
        g.method_25294(l, t, r, t + 1, c)
        g.method_25294(l, b - 1, r, b, c)
        g.method_25294(l, t, l + 1, b, c)
        g.method_25294(r - 1, t, r, b, c)
    }

    override fun method_25421() = false
}
