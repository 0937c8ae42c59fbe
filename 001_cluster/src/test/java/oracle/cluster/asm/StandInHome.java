/*
 * Gives each test class a fresh writable copy of ../stubs/home in a class-level temporary folder
 * and points the ORACLE_HOME system property at it, restoring the earlier value or clearing it
 * after the class. A subclass's @BeforeClass methods run after copyHome, so they can already use
 * home.
 */
package oracle.cluster.asm;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.rules.TemporaryFolder;

/**
 * Runs a test class on its own copy of the stand-in home (ORACLE_HOME), restored afterwards.
 */
public abstract class StandInHome {
	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();

	protected static File home;

	private static String savedHome;

	@BeforeClass
	public static void copyHome() throws IOException {
		home = tmp.newFolder("home");
		Path from = new File("../stubs/home").toPath();
		try (Stream<Path> paths = Files.walk(from)) {
			// Files.walk yields each directory before its contents, so every target directory
			// exists before any file is copied into it.
			for (Path p : (Iterable<Path>) paths::iterator) {
				Path to = home.toPath().resolve(from.relativize(p).toString());
				if (Files.isDirectory(p))
					Files.createDirectories(to);
				else
					Files.copy(p, to);
			}
		}
		savedHome = System.getProperty("ORACLE_HOME");
		System.setProperty("ORACLE_HOME", home.getPath());
	}

	@AfterClass
	public static void restoreHome() {
		if (savedHome == null)
			System.clearProperty("ORACLE_HOME");
		else
			System.setProperty("ORACLE_HOME", savedHome);
	}
}
