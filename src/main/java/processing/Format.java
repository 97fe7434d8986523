/*
 * The output formats a processor can be in: default or YUV.
 */
package processing;

public enum Format {
    DEFAULT,
    YUV
}
