/*
 * Keeps the given configuration; handler starts null, and RequestHandler.DEFAULT is only
 * null-checked.
 */
package unnamed;

public final class Pipeline implements PipelineStage
{
    public final su config;
    public RequestHandler handler;

    public Pipeline(su configuration) {
        this.config = configuration;
        RequestHandler.DEFAULT.getClass();
    }
}
