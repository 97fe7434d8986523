/*
 * Holds an untyped configuration object, such as a session config.
 */
package config;

public final class PipelineBuilder {

    public final Object config;

    public PipelineBuilder(Object config) {
        this.config = config;
    }
}
