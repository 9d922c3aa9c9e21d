package unnamed;

public interface Transformer2 {
    
    String getAlgorithmName();
    
    /**
     * The encrypt flag picks which direction the transform runs.
     */
    void init(boolean encrypt, gd3 cipherParameters);
    
    int processBytes(byte[] data, int offset, int length, byte[] out, int outOffset);
    
    void reset();
}
