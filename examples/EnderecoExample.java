/*
 * Builds an address configuration from its seed, or from the XML file named by the first argument,
 * and prints each public instance field as name=value.
 */
import dalbetor.structure.VSPagueConfiguracaoEndereco;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Exemplo: java -cp target/classes examples/EnderecoExample.java [arquivo.xml]
 */
public class EnderecoExample {

    public static void main(String[] args) throws Exception {
        // Semente da classe quando não se dá arquivo
        VSPagueConfiguracaoEndereco config = args.length == 0 ? new VSPagueConfiguracaoEndereco()
                : new VSPagueConfiguracaoEndereco(Files.readString(Path.of(args[0])));
        for (Field field : config.getClass().getFields()) {
            // Static fields hold class-wide values rather than loaded data, so they are skipped.
            if (!Modifier.isStatic(field.getModifiers())) {
                System.out.println(field.getName() + "=" + field.get(config));
            }
        }
    }
}
