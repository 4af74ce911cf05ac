// Stand-in for the thing Compose draws (e.g. an ImageBitmap); opaque.
package unnamed;

public class v7 {
}
