/*
 * Copies the given home into a fresh temporary folder and sets ORACLE_HOME as a system property to
 * that copy before the factory is first used. Every registration and removal that follows
 * therefore changes only the copy. One ASMFactory is used for the ASM resource, the disk groups
 * and the file system. The file system is removed before ASM.
 */
package examples;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.stream.Stream;

import oracle.cluster.asm.ASM;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.ASMInstance;
import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.database.StartOptions;
import oracle.cluster.database.StopOptions;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.ops.mgmt.cluster.Version;

/**
 * The ASM API as a caller uses it, on a temporary copy of the stand-in home (argument 1, default
 * stubs/home): registers ASM, lists its instances, starts and stops it, lists the disk groups,
 * registers and looks up an ACFS file system, changes its user, and removes both.
 */
public class AsmExample
{
  public static void main(String[] args) throws Exception
  {
    Path home = Files.createTempDirectory("asmhome");
    // Without an argument, the relative path stubs/home is resolved against the working directory.
    copy(Paths.get(args.length > 0 ? args[0] : "stubs/home"), home);
    System.setProperty("ORACLE_HOME", home.toString());

    ASMFactory factory = ASMFactory.getInstance();
    ASM asm = factory.createASM(new Version());
    System.out.println("registered " + asm.getName());
    for (ASMInstance inst : asm.allInstances())
      System.out.println("  instance " + inst.getUserAssignedName() + " on " + inst.node().getName());

    // The options go in a new ArrayList, so the list passed is a mutable copy rather than the
    // fixed-size Arrays.asList view.
    asm.start(new ArrayList<StartOptions>(Arrays.asList(StartOptions.MOUNT)));
    System.out.println("started; running instances: " + asm.instances().size());
    asm.stop(new ArrayList<StopOptions>(Arrays.asList(StopOptions.IMMEDIATE)), false);
    System.out.println("stopped");

    for (DiskGroup dg : factory.getDiskGroups())
      System.out.println("disk group " + dg.getUserAssignedName() + " (" + dg.getName() + ") of " + dg.asm().getName());

    // The mount point folder is created under the temporary copy before the file system is
    // registered with its path.
    File mountPoint = new File(home.toFile(), "mnt/vol1");
    mountPoint.mkdirs();
    String user = System.getProperty("user.name");
    factory.createAsmClusterFileSystem("/dev/asm/vol1-123", "VOL1", "DATA", mountPoint.getPath(), user, new Version());
    // The device is looked up in other letter case than it was created with.
    AsmClusterFileSystem fs = factory.getAsmClusterFileSystem("/dev/ASM/VOL1-123");
    System.out.println("ACFS " + fs.getName() + " on " + fs.getVolumeDevice() + " mounted at " + fs.getMountPoint());
    fs.setUser("nobody");
    // getPermissions is declared on CRSResourceImpl, not on the CRSResource interface that
    // crsResource returns, hence the cast.
    System.out.println("  ACL " + ((CRSResourceImpl) fs.crsResource()).getPermissions());

    fs.remove(false);
    asm.remove(false);
    System.out.println("removed " + fs.getName() + " and " + asm.getName());
  }

  /**
   * Copies each regular file under from to the same relative place under to, creating parent
   * folders first. Empty folders are not copied. Files.copy without options throws if a target
   * file already exists, which a fresh temporary folder avoids.
   */
  private static void copy(Path from, Path to) throws IOException
  {
    try (Stream<Path> paths = Files.walk(from))
    {
      // The cast turns the stream's iterator method into an Iterable so the for-each loop can walk
      // it, and try-with-resources closes the stream.
      for (Path p : (Iterable<Path>) paths::iterator)
        if (!Files.isDirectory(p))
        {
          Files.createDirectories(to.resolve(from.relativize(p)).getParent());
          Files.copy(p, to.resolve(from.relativize(p).toString()));
        }
    }
  }
}
