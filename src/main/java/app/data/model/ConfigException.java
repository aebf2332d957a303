/*
 * Checked exception that carries only a message and no cause.
 */
package app.data.model;

public class ConfigException extends Exception {

    public ConfigException(String msg) {
        super(msg);
    }

}
