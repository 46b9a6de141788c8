// Stand-in for Minecraft 1.21.1's EntityRendererFactory (class_5617): only what the mod calls, doing the plain work.
package net.minecraft;

public interface class_5617 {
    class class_5618 {
        final class_898 dispatcher;
        final class_327 textRenderer;

        public class_5618(class_898 dispatcher, class_327 textRenderer) {
            this.dispatcher = dispatcher;
            this.textRenderer = textRenderer;
        }
    }
}
