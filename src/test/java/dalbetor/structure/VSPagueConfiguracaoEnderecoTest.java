/*
 * Checks the ways the address configuration gets filled: from its seed, from XML under any root,
 * or not at all when loading is turned off. Also checks that invalid XML fails with a parser
 * cause, and round-trips an instance through Java serialization.
 */
package dalbetor.structure;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import lib.xml.VBIXmlException;
import org.junit.jupiter.api.Test;
import org.xml.sax.SAXException;

class VSPagueConfiguracaoEnderecoTest {

    // Semente: todo campo is_ vazio, identificacaoFacilitador nulo
    @Test
    void carregaSemente() throws Exception {
        VSPagueConfiguracaoEndereco config = new VSPagueConfiguracaoEndereco();
        for (Field field : VSPagueConfiguracaoEndereco.class.getFields()) {
            if (field.getName().startsWith("is_")) {
                assertEquals("", field.get(config), field.getName());
            }
        }
        assertNull(config.identificacaoFacilitador);
    }

    // Grupo dentro de outra raiz; elemento ausente fica nulo
    @Test
    void carregaXmlDeOutraRaiz() throws Exception {
        // The test expects elements to be matched by name at any depth, so is_cep outside
        // XMLPageEndereco is still read.
        VSPagueConfiguracaoEndereco config = new VSPagueConfiguracaoEndereco("<Outra><XMLPageEndereco>"
                + "<is_cidade>São Paulo</is_cidade></XMLPageEndereco><is_cep>01001000</is_cep></Outra>");
        assertEquals("São Paulo", config.is_cidade);
        assertEquals("01001000", config.is_cep);
        assertNull(config.is_bairro);
    }

    @Test
    void rejeitaXmlVazioOuMalFormado() {
        // An empty string and an unclosed element both make parsing fail, and the expected cause
        // is the SAX exception wrapped inside VBIXmlException.
        for (String xml : new String[] {"", "<a><b></a>"}) {
            VBIXmlException e = assertThrows(VBIXmlException.class, () -> new VSPagueConfiguracaoEndereco(xml));
            assertInstanceOf(SAXException.class, e.getCause());
        }
    }

    // Sem carga: a semente fica de fora
    @Test
    void naoCarrega() throws Exception {
        assertNull(new VSPagueConfiguracaoEndereco(false).is_mcc);
    }

    @Test
    void serializaValores() throws Exception {
        VSPagueConfiguracaoEndereco config = new VSPagueConfiguracaoEndereco(false);
        // Starting from an unloaded instance means the value checked after reading back comes only
        // from this assignment.
        config.is_pais = "Brasil";
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(config);
        }
        Object lido = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("Brasil", ((VSPagueConfiguracaoEndereco) lido).is_pais);
    }
}
