// Stand-in for Minecraft 1.21.1's AbstractBlock (class_4970): only what the mod calls, doing the plain work.
package net.minecraft;

public abstract class class_4970 {
    public abstract static class class_4971 {
        private final class_2248 block;

        protected class_4971(class_2248 block) {
            this.block = block;
        }

        public class_2248 method_26204() { return block; }
    }
}
