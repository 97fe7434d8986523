/*
 * Holds the current processor holder, which may stay null until one is set.
 */
package pipeline;

import holders.ProcessorHolder;

public final class CameraPipeline {

    public ProcessorHolder processorHolder;
}
