/*
 * Declares a callback that receives a Zap and ZapPath, plus four no-argument hooks.
 */
package zap.metadata;

/**
 * Handling metadata
 */
public interface MetadataCallback
{
	void apply(final Zap zap, final ZapPath path);
	
	void begin();
	
	void process();
	
	void end();
	
	void close();
}
