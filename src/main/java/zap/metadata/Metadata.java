package zap.metadata;

import java.util.Objects;
import java.util.Properties;

public class Metadata
{
	
	/**
	 * the properties
	 */
	private final Properties properties = new Properties();
	
	/**
	 * Constructor
	 */
	public Metadata()
	{
	}
	
	/**
	 * Constructor
	 * @param dictionary the dictionary to set.
	 */
	public Metadata(final Properties dictionary)
	{
		super();
		// Copies only entries stored in the given table, not its defaults; a null dictionary
		// throws NullPointerException.
		properties.putAll(dictionary);
	}
	
	/**
	 * Obtain the (String) value for the property with the specified key.
	 * @param key the property key to search.
	 * @return the associated property.
	 */
	public final String getProperty(final String key)
	{
		return properties.getProperty(key);
	}
	
	/**
	 * Set the property with the given key and value.
	 * @param key the property key.
	 * @param value the property value.
	 */
	public final void setProperty(final String key, final String value)
	{
		// A null key or value throws NullPointerException.
		properties.setProperty(key, value);
	}
	
	@Override
	public int hashCode()
	{
		return Objects.hashCode(properties);
	}
	
	@Override
	public boolean equals(final Object obj)
	{
		if(obj instanceof Metadata){
			final Metadata other = (Metadata) obj;
			// Equal entries mean equal objects, matching the hash computed from the same table.
			return properties.equals(other.properties);
		}
		return false;
	}
	
	/**
	 * Copy all properties of the given metadata into this one.
	 * @param zapProperties the metadata to copy from.
	 */
	public final void putAll(final Metadata zapProperties)
	{
		// Keys already present are overwritten by the other metadata's values.
		properties.putAll(zapProperties.properties);
	}
	
	/**
	 * Indicate whether the properties in this metadata are empty or not.
	 */
	public final boolean isEmpty()
	{
		return properties.isEmpty();
	}

	@Override
	public String toString() {
		return "Metadata=" + properties;
	}
}
