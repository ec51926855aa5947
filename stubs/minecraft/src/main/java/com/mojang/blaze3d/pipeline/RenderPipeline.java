// Stand-in for Minecraft's RenderPipeline: only a name here, since nothing draws with a GPU.
package com.mojang.blaze3d.pipeline;

public record RenderPipeline(String name) {
}
