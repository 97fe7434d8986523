/*
 * Priority tag passed with each option put; this enum has only one level.
 */
package config;

public enum OptionPriority {
    ALWAYS_OVERRIDE
}
