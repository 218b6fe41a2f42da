package com.inet.plugin;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for the reporting server's description of a plug-in.
 */
@Retention( RetentionPolicy.RUNTIME )
public @interface PluginInfo
{
    String id();

    String version();

    String[] flags() default {};

    String group() default "";

    String internal() default "";

    String[] dependencies() default {};

    String[] packages() default {};

    String description() default "";

    String description_de() default "";
}
