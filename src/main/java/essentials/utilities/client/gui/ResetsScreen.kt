/*
 * A client-side screen that lays out a recipe viewer: a header band, a category sidebar, a search
 * bar, a scrollable grid of item stacks from a fixed sample list filtered by the typed text, and a
 * details panel for the clicked stack. Each frame, the render method draws these panels in a fixed
 * order and recomputes maxScroll. The click handler repeats the same pixel geometry to hit-test
 * categories and grid cells, so layout numbers in the render helpers and the input handlers must
 * change together. The input handlers write searchQuery, selectedCategory, selectedItem and
 * scrollOffset, and the next render reads them.
 */
package essentials.utilities.client.gui

import essentials.utilities.client.config.Translations

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_1109
import net.minecraft.class_11905
import net.minecraft.class_11908
import net.minecraft.class_11909
import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_1860
import net.minecraft.class_2561
import net.minecraft.class_332
import net.minecraft.class_3417
import net.minecraft.class_3532
import net.minecraft.class_437
import kotlin.math.max
import org.lwjgl.glfw.GLFW

/**
 * Holds all view state in mutable fields that input handlers change and the render pass reads, so
 * nothing is redrawn on demand.
 */
@Environment(EnvType.CLIENT)
class ResetsScreen : class_437(class_2561.method_43470("RESETS - Recipe Viewer")) {

    /**
     * Colors are ARGB with full alpha; the literals exceed Int range as Long, so toInt keeps the
     * bit pattern, which the draw calls take as a signed Int.
     */
    private val COLOR_BG = 0xFF0A0A0E.toInt()
    private val COLOR_SIDEBAR = 0xFF0F0F14.toInt()
    private val COLOR_CARD = 0xFF121218.toInt()
    private val COLOR_CARD_HOVER = 0xFF1A1A22.toInt()
    private val COLOR_VIOLET = 0xFF7B2CBF.toInt()
    private val COLOR_VIOLET_BRIGHT = 0xFF9D4EDD.toInt()
    private val COLOR_VIOLET_DARK = 0xFF5A189A.toInt()
    private val COLOR_TEXT_MAIN = 0xFFFFFFFF.toInt()
    private val COLOR_TEXT_SEC = 0xFF888888.toInt()
    private val COLOR_SUCCESS = 0xFF4ADE80.toInt()
    private val COLOR_ERROR = 0xFFF87171.toInt()

    private var searchQuery = ""
    private var selectedCategory = "Crafting"
    /**
     * Stays within -maxScroll..0 through the wheel handler and is added to the grid's top y, so a
     * negative value shifts the items upward.
     */
    private var scrollOffset = 0.0
    /**
     * Recomputed on every render from the sample list size and the current screen height, then
     * read by the wheel handler as its clamp bound.
     */
    private var maxScroll = 0.0
    private var selectedRecipe: class_1860<*>? = null
    private var selectedItem: class_1799? = null

    /**
     * Also the x bound for sidebar clicks and the origin for the search bar, list and details
     * panel.
     */
    private val sidebarWidth = 140
    private val itemSize = 24
    private val itemSpacing = 4

    private val categories = listOf(
        "Crafting",
        "Smelting",
        "Blasting",
        "Smoking",
        "Campfire",
        "Stonecutter"
    )

    private var allRecipes: List<class_1860<*>> = emptyList()
    private var filteredRecipes: List<class_1860<*>> = emptyList()

    /**
     * Ten fixed stacks that visibleItems filters; the grid and the click hit-test both iterate
     * that filtered list in the same order.
     */
    private val sampleItems = listOf(
        class_1802.field_8802.method_7854(),
        class_1802.field_8377.method_7854(),
        class_1802.field_8620.method_7854(),
        class_1802.field_8695.method_7854(),
        class_1802.field_20391.method_7854(),
        class_1802.field_8118.method_7854(),
        class_1802.field_8465.method_7854(),
        class_1802.field_8732.method_7854(),
        class_1802.field_8477.method_7854(),
        class_1802.field_8403.method_7854()
    )

    init {
        loadRecipes()
    }

    private fun loadRecipes() {
        filteredRecipes = emptyList()
    }

    private fun filterRecipes(): List<class_1860<*>> {
        if (searchQuery.isEmpty()) return emptyList()
        return emptyList()
    }

    override fun method_25394(guiGraphics: class_332, mouseX: Int, mouseY: Int, delta: Float) {
        // Paints the full-screen background first, because every later fill and text call draws
        // over what came before.
        guiGraphics.method_25294(0, 0, field_22789, field_22790, COLOR_BG)

        renderHeader(guiGraphics)
        renderSidebar(guiGraphics, mouseX, mouseY)
        renderSearchBar(guiGraphics, mouseX, mouseY)
        renderRecipeList(guiGraphics, mouseX, mouseY)
        renderSelectedItem(guiGraphics, mouseX, mouseY)

        // Called last so anything the superclass draws appears above the custom panels.
        super.method_25394(guiGraphics, mouseX, mouseY, delta)
    }

    private fun renderHeader(g: class_332) {
        g.method_25294(0, 0, field_22789, 40, COLOR_SIDEBAR)
        // A 1-pixel violet line at y 39 forms the header's bottom edge, inside the 40-pixel header
        // fill.
        g.method_25294(0, 39, field_22789, 40, COLOR_VIOLET)

        // The §l prefix is a Minecraft formatting code for bold; the §8 and §7 prefixes used
        // elsewhere select gray shades.
        g.method_25303(
            field_22793,
            "§l${Translations.translate("resets.title")}",
            sidebarWidth + 15,
            12,
            COLOR_VIOLET_BRIGHT
        )

        g.method_25303(
            field_22793,
            "§8${Translations.translate("resets.subtitle")}",
            field_22789 - 100,
            12,
            COLOR_TEXT_SEC
        )
    }

    private fun renderSidebar(g: class_332, mx: Int, my: Int) {
        g.method_25294(0, 40, sidebarWidth, field_22790, COLOR_SIDEBAR)

        var y = 50
        g.method_25303(
            field_22793,
            "§l${Translations.translate("resets.categories")}",
            10,
            y,
            COLOR_VIOLET_BRIGHT
        )
        // Category rows start at y 75 (50 + 25); the click handler hard-codes that same 75.
        y += 25

        for (category in categories) {
            // Both ranges are inclusive, so each row is 21 pixels tall with a 4-pixel gap before
            // the next row 25 pixels down.
            val hovered = mx in 0..sidebarWidth && my in y..(y + 20)
            val selected = selectedCategory == category

            if (selected) {
                g.method_25294(0, y, sidebarWidth, y + 20, COLOR_VIOLET)
            } else if (hovered) {
                g.method_25294(0, y, sidebarWidth, y + 20, COLOR_CARD_HOVER)
            }

            g.method_25303(
                field_22793,
                category,
                10,
                y + 6,
                if (selected) COLOR_TEXT_MAIN else COLOR_TEXT_SEC
            )

            y += 25
        }
    }

    private fun renderSearchBar(g: class_332, mx: Int, my: Int) {
        val searchBarX = sidebarWidth + 10
        val searchBarY = 50
        val searchBarWidth = 200
        val searchBarHeight = 24

        g.method_25294(searchBarX, searchBarY, searchBarX + searchBarWidth, searchBarY + searchBarHeight, COLOR_CARD)
        g.method_25303(
            field_22793,
            if (searchQuery.isEmpty()) "§7${Translations.translate("resets.search")}" else searchQuery,
            searchBarX + 8,
            searchBarY + 8,
            if (searchQuery.isEmpty()) COLOR_TEXT_SEC else COLOR_TEXT_MAIN
        )

        // The translucent white fill is drawn after the text, so hovering lightens the whole bar,
        // text included.
        if (mx in searchBarX..(searchBarX + searchBarWidth) && my in searchBarY..(searchBarY + searchBarHeight)) {
            g.method_25294(searchBarX, searchBarY, searchBarX + searchBarWidth, searchBarY + searchBarHeight, 0x33FFFFFF)
        }
    }

    private fun renderRecipeList(g: class_332, mx: Int, my: Int) {
        val listX = sidebarWidth + 10
        val listY = 85
        val listWidth = 200
        val listHeight = field_22790 - 95

        g.method_25294(listX, listY, listX + listWidth, listY + listHeight, COLOR_CARD)

        // 200 / (24 + 4) = 7, which matches the wrap rule below: x runs 155, 183 … 323, and the
        // eighth step to 351 passes 326 and wraps.
        val itemsPerRow = (listWidth / (itemSize + itemSpacing))

        // Opens a clip rectangle matching the list card, so rows scrolled past its edges are cut
        // off; it is closed once the loop ends.
        g.method_44379(listX, listY, listX + listWidth, listY + listHeight)

        var x = listX + 5
        var y = listY + 5 + scrollOffset.toInt()

        for (item in visibleItems()) {
            val hovered = mx in x..(x + itemSize) && my in y..(y + itemSize)

            if (hovered) {
                // The frame is one pixel larger than the cell and drawn before the item, so the
                // item sits on top of it.
                g.method_25294(x - 1, y - 1, x + itemSize + 1, y + itemSize + 1, COLOR_VIOLET)
            }

            g.method_51427(item, x, y)

            x += itemSize + itemSpacing
            if (x > listX + listWidth - itemSize) {
                x = listX + 5
                y += itemSize + itemSpacing
            }
        }

        g.method_44380()

        // Counts rows from the full sample list with integer division plus one: 10 / 7 + 1 = 2
        // rows, 56 pixels, so maxScroll stays 0 unless listHeight is below 56.
        val totalRows = sampleItems.size / itemsPerRow + 1
        val totalHeight = totalRows * (itemSize + itemSpacing)
        maxScroll = max(0.0, (totalHeight - listHeight).toDouble())
    }

    private fun renderSelectedItem(g: class_332, mx: Int, my: Int) {
        val detailsX = sidebarWidth + 220
        val detailsY = 50
        // Starts 220 pixels right of the sidebar and leaves a 10-pixel right margin: x + width =
        // screen width - 10.
        val detailsWidth = field_22789 - sidebarWidth - 230
        val detailsHeight = field_22790 - 60

        g.method_25294(detailsX, detailsY, detailsX + detailsWidth, detailsY + detailsHeight, COLOR_CARD)

        // The clicked item is shown. Otherwise the prompt branch below is drawn.
        val item = selectedItem

        if (item != null) {
            g.method_25303(
                field_22793,
                "§l${item.method_7964().string}",
                detailsX + 10,
                detailsY + 10,
                COLOR_VIOLET_BRIGHT
            )
            g.method_51427(item, detailsX + 10, detailsY + 30)
            g.method_25303(
                field_22793,
                "§7${Translations.translate("resets.category")} §f$selectedCategory",
                detailsX + 10,
                detailsY + 60,
                COLOR_TEXT_SEC
            )
            g.method_25303(
                field_22793,
                "§7${Translations.translate("resets.coming_soon")}",
                detailsX + 10,
                detailsY + 80,
                COLOR_TEXT_SEC
            )
        } else {
            g.method_25303(
                field_22793,
                "§7${Translations.translate("resets.select_item")}",
                detailsX + 10,
                detailsY + 10,
                COLOR_TEXT_SEC
            )
            g.method_25303(
                field_22793,
                "§7${Translations.translate("resets.click_item")}",
                detailsX + 10,
                detailsY + 30,
                COLOR_TEXT_SEC
            )
        }
    }

    /**
     * Tests regions in a fixed order (sidebar, search bar, item grid) and returns true at the
     * first hit; clicks outside all of them go to the superclass.
     */
    override fun method_25402(event: class_11909, doubleClick: Boolean): Boolean {
        val mx = event.comp_4798().toInt()
        val my = event.comp_4799().toInt()

        if (mx in 0..sidebarWidth && my >= 50) {
            var y = 75
            for (category in categories) {
                if (my in y..(y + 20)) {
                    // Switching category clears both selections and resets scrolling, so the
                    // details panel falls back to its prompt.
                    selectedCategory = category
                    selectedRecipe = null
                    selectedItem = null
                    scrollOffset = 0.0
                    playClickSound()
                    return true
                }
                y += 25
            }
        }

        val searchBarX = sidebarWidth + 10
        val searchBarY = 50
        if (mx in searchBarX..(searchBarX + 200) && my in searchBarY..(searchBarY + 24)) {
            // Clicks on the search bar are consumed without changing state; typing works
            // regardless of focus.
            return true
        }

        val listX = sidebarWidth + 10
        val listY = 85
        val listWidth = 200
        // The lower bound height - 10 equals listY + listHeight from renderRecipeList (85 + height
        // - 95).
        if (mx in listX..(listX + listWidth) && my in listY..(field_22790 - 10)) {
            val itemsPerRow = (listWidth / (itemSize + itemSpacing))
            var x = listX + 5
            // Uses the same start point, step and wrap rule as renderRecipeList, so a hit here
            // matches the cell drawn under the cursor.
            var y = listY + 5 + scrollOffset.toInt()

            for (item in visibleItems()) {
                if (mx in x..(x + itemSize) && my in y..(y + itemSize)) {
                    selectedItem = item
                    playClickSound()
                    return true
                }
                x += itemSize + itemSpacing
                if (x > listX + listWidth - itemSize) {
                    x = listX + 5
                    y += itemSize + itemSpacing
                }
            }
        }

        return super.method_25402(event, doubleClick)
    }

    override fun method_25401(mx: Double, my: Double, h: Double, v: Double): Boolean {
        val listX = sidebarWidth + 10
        val listWidth = 200
        // Only the x position is tested, so wheel input anywhere in that column scrolls the grid.
        if (mx.toInt() in listX..(listX + listWidth)) {
            // Clamps to -maxScroll..0; each wheel step of -1 moves the content 20 pixels up, and
            // when maxScroll is 0 the offset stays 0.
            scrollOffset = class_3532.method_15350(scrollOffset + v * 20, -maxScroll, 0.0)
            return true
        }
        return super.method_25401(mx, my, h, v)
    }

    /**
     * The sample items whose name contains the search query, case ignored.
     */
    private fun visibleItems() = sampleItems.filter { it.method_7964().string.contains(searchQuery, ignoreCase = true) }

    // Typed characters go into the search bar.
    override fun method_25400(input: class_11905): Boolean {
        // Resets scrolling so a newly narrowed result set is shown from its first row.
        searchQuery += input.method_74226()
        scrollOffset = 0.0
        return true
    }

    // Backspace removes the last character of the search.
    override fun method_25404(input: class_11908): Boolean {
        if (input.method_74228() == GLFW.GLFW_KEY_BACKSPACE) {
            // dropLast on an empty query returns an empty string, so repeated backspace is
            // harmless.
            searchQuery = searchQuery.dropLast(1)
            return true
        }
        return super.method_25404(input)
    }

    /**
     * Plays the click sound at pitch 1.0 only when both the client and its sound manager are
     * non-null; otherwise it does nothing.
     */
    private fun playClickSound() {
        val client = this.field_22787
        if (client != null) {
            val soundManager = client.method_1483()
            if (soundManager != null) {
                soundManager.method_4873(
                    class_1109.method_47978(
                        class_3417.field_15015,
                        1.0f
                    )
                )
            }
        }
    }

    /**
     * Returning false keeps the game running rather than paused while this screen is open.
     */
    override fun method_25421(): Boolean = false
}
