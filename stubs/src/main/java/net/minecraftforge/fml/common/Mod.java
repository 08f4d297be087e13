// Stand-in for Forge's mod annotations.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    /**
     * Unlike Forge, these elements have no defaults.
     */
    String modid();
    String name();
    String version();
    boolean useMetadata();

    @Retention(RetentionPolicy.RUNTIME)
    @interface EventBusSubscriber {}

    @Retention(RetentionPolicy.RUNTIME)
    @interface EventHandler {}
}
