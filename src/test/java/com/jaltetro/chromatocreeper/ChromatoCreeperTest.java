package com.jaltetro.chromatocreeper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jaltetro.chromatocreeper.common.ChromatoCache;
import com.jaltetro.chromatocreeper.common.config.Config;

import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.entity.CreeperRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Material;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The mod as the launcher joins it: constructed, set up, and asked through the creeper renderer. */
class ChromatoCreeperTest {
    private static final ResourceLocation VANILLA = new ResourceLocation("textures/entity/creeper/creeper.png");
    private static final int GRAY = 0xFF808080;
    private static final int DARK = 0xFF404040;

    @TempDir
    Path dir;
    private final Level level = new Level();
    private final CreeperRenderer renderer = new CreeperRenderer();

    @BeforeEach
    void setUp() throws Exception {
        Minecraft.m_91087_().gameDirectory = dir;
        Field cache = ChromatoCache.class.getDeclaredField("cache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        texture("stone", GRAY);
        texture("cobblestone", DARK);
    }

    private void texture(String name, int argb) throws Exception {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
        int[] pixels = new int[256];
        Arrays.fill(pixels, argb);
        image.setRGB(0, 0, 16, 16, pixels, 0, 16);
        Path file = dir.resolve("assets/minecraft/textures/block/" + name + ".png");
        Files.createDirectories(file.getParent());
        ImageIO.write(image, "png", file.toFile());
    }

    /** Start as the launcher does, over a config file that holds the given text. */
    private Path start(String config) throws Exception {
        Path file = dir.resolve("config/chromatocreeper-common.toml");
        Files.createDirectories(file.getParent());
        Files.writeString(file, config);
        Config.ignoreBlockClasses.clear();
        Config.ignoreMaterials.clear();
        Config.ignoreResourceLocations.clear();
        Config.replaceBlockStates.clear();
        Config.replaceTexturePaths.clear();
        Main.loadMods();
        return file;
    }

    private void put(int x, int y, String id) {
        level.setBlock(new BlockPos(x, y, 0), Blocks.REGISTRY.get("minecraft:" + id).m_49966_());
    }

    /** Put the block under the creeper at x and ask the renderer for the creeper's texture. */
    private ResourceLocation over(Creeper creeper, int x, String id) {
        put(x, 0, id);
        creeper.position = new BlockPos(x, 1, 0);
        return renderer.m_5478_(creeper);
    }

    private int pixel(ResourceLocation texture, int x, int y) {
        return Minecraft.m_91087_().m_91097_().getTexture(texture).pixels().getPixelRGBA(x, y);
    }

    @Test
    void loadingFillsConfigFromTheFileAndSkipsUnknownEntries() throws Exception {
        Path file = start("[Replace]\n\"Replace BlockState\" = [[\"minecraft:sand\", \"minecraft:stone\"],"
                + " [\"minecraft:glass\", \"minecraft:nosuchblock\"]]\n");
        assertEquals(Blocks.REGISTRY.get("minecraft:stone").m_49966_(), Config.replaceBlockStates.get("minecraft:sand"));
        assertEquals(Set.of("minecraft:sand"), Config.replaceBlockStates.keySet());
        assertEquals(List.of(BaseEntityBlock.class), Config.ignoreBlockClasses);
        assertEquals(Set.of(Material.AIR, Material.LEAVES, Material.GLASS), Config.ignoreMaterials);
        assertTrue(Files.readString(file).contains("# Whether the block is in following list.\n\t\"Ignore ResourceLocation\""));
    }

    @Test
    void paintingTintsTheBlockTextureInAbgrOrder() throws Exception {
        start("");
        texture("water", 0x80808080);
        ResourceLocation texture = over(new Creeper(level, null), 0, "water");
        assertTrue(texture.m_135815_().startsWith("dynamic/chromatocreeper_"));
        // 0x80 of each channel tinted by the water colour 0x3F76E4, alpha kept, red and blue swapped.
        assertEquals(0x80723B1F, pixel(texture, 0, 0));
        assertEquals(0x80723B1F, pixel(texture, 63, 31));
    }

    @Test
    void ignoredBlocksKeepTheLastTexture() throws Exception {
        start("[Ignore]\n\"Ignore ResourceLocation\" = [\"minecraft:sand\"]\n");
        texture("sand", DARK);
        texture("glass", DARK);
        texture("chest", DARK);
        Creeper creeper = new Creeper(level, null);
        assertEquals(VANILLA, over(creeper, 0, "glass"));
        ResourceLocation stone = over(creeper, 1, "stone");
        assertEquals(GRAY, pixel(stone, 0, 0));
        for (String ignored : List.of("glass", "chest", "sand")) {
            assertEquals(stone, over(creeper, 2, ignored), ignored);
        }
    }

    @Test
    void replacedBlocksAndTexturePathsArePainted() throws Exception {
        start("");
        texture("grass_block_top", GRAY);
        assertEquals(DARK, pixel(over(new Creeper(level, null), 0, "furnace"), 0, 0));
        assertEquals(0xFF2C5E48, pixel(over(new Creeper(level, null), 1, "grass_block"), 0, 0));
    }

    @Test
    void texturesAreCachedPerBlockAndTint() throws Exception {
        start("");
        texture("grass_block_top", GRAY);
        ResourceLocation first = over(new Creeper(level, null), 0, "grass_block");
        assertEquals(first, over(new Creeper(level, null), 0, "grass_block"));
        level.biomeColors.put("grass", 0xBFB755);
        assertNotEquals(first, over(new Creeper(level, null), 0, "grass_block"));
    }

    @Test
    void scanTakesOwnBlockThenBelowThenAboveAndFluidsWin() throws Exception {
        start("");
        texture("water", GRAY);
        Creeper creeper = new Creeper(level, null);
        put(0, 1, "cobblestone");
        put(0, 2, "stone");
        assertEquals(DARK, pixel(over(creeper, 0, "stone"), 0, 0));
        put(0, 1, "air");
        put(0, 2, "cobblestone");
        assertEquals(GRAY, pixel(over(creeper, 0, "stone"), 0, 0));
        assertEquals(DARK, pixel(over(creeper, 0, "glass"), 0, 0));
        level.waterlogged.add(new BlockPos(0, 0, 0));
        assertEquals(0xFF723B1F, pixel(over(creeper, 0, "stone"), 0, 0));
    }

    @Test
    void unreadableBlockTextureKeepsTheLastTexture() throws Exception {
        start("");
        Creeper creeper = new Creeper(level, null);
        ResourceLocation stone = over(creeper, 0, "stone");
        assertEquals(stone, over(creeper, 1, "sand"));
    }
}
