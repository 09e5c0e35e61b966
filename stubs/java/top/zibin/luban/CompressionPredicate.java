// Stand-in for Luban (top.zibin.luban), not the library itself.
package top.zibin.luban;

/**
 * Decides which paths to compress;
 * the others are handed back unchanged.
 */
public interface CompressionPredicate {
    boolean apply(String path);
}
