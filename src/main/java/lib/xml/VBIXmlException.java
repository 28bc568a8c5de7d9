package lib.xml;

/**
 * Erro ao carregar uma configuração XML
 */
public class VBIXmlException extends Exception {

    private static final long serialVersionUID = 1L;

    // Causa: o erro do parser ou da reflexão
    public VBIXmlException(Throwable cause) {
        super(cause);
    }
}
