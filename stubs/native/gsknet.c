/* Stand-in for the app's native library libgsknet.so: it only lets
 * System.loadLibrary("gsknet") succeed. The socket work is done in Java
 * by com.dranomex.gsk.common.GSKNetUtil. */

/* JNI_VERSION_1_6 */
int JNI_OnLoad(void *vm, void *reserved) {
    (void) vm;
    (void) reserved;
    return 0x00010006;
}
