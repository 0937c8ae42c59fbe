package examples;

import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.em.EMConfiguration;
import oracle.sysman.assistants.util.step.StepContext;

/**
 * The database creation assistant's part in its management step, for the cluster database orcl of
 * the sample two-node cluster on the home copy that ./run made (ORACLE_HOME; started as
 * stubs/home/crs/README says): fills the step's attributes, then runs the step to configure the
 * console of every node (creating its repository), to generate the command line only, and, as
 * when the instance orcl2 on node2 is added anew, to delete that instance and add it again.
 */
public class EMConfigurationExample
{
  public static void main(String[] args)
  {
    CommonAttributes attrs = new CommonAttributes();
    attrs.setAttribute("OracleHome", System.getProperty("ORACLE_HOME"));
    attrs.setAttribute("SID", "orcl1");
    attrs.setAttribute("OPS", "true");
    attrs.setAttribute("DBUniqueName", "orcl");
    attrs.setAttribute("DBServiceName", "orcl");
    // The three accounts get the same password under the keys Password.<user>.
    for (String user : new String[] { "SYS", "SYSMAN", "DBSNMP" })
      attrs.setAttribute("Password." + user, "welcome1");

    // The second StepContext argument selects the step's action: 1 configures, 3 only builds the
    // command line, 5 deletes and 4 adds an instance, as the labels passed to run show.
    EMConfiguration configure = new EMConfiguration(new StepContext(attrs, 1));
    configure.setCreateRepos(true, false);
    run("configure", configure);
    System.out.println(attrs.getEMCompletionMessage());

    EMConfiguration script = new EMConfiguration(new StepContext(attrs, 3));
    run("command line", script);
    System.out.println("  " + script.getEMConfigScript());
    System.out.println("  " + script.getEMConfigScript(true));

    // The same attrs carry on, and these two name the instance and node that the last two steps
    // delete and add.
    attrs.setAttribute("ModifiedInstanceName", "orcl2");
    attrs.setAttribute("ModifiedNodeName", "node2");
    // Delete runs before add, as when the instance is added anew.
    run("delete instance", new EMConfiguration(new StepContext(attrs, 5)));
    run("add instance", new EMConfiguration(new StepContext(attrs, 4)));
  }

  /** Runs the step and prints its outcome: done, else its error. */
  private static void run(String what, EMConfiguration step)
  {
    step.run();
    // A null error means the step succeeded.
    String error = step.getEMConfigError();
    System.out.println(what + ": " + (error != null ? "failed\n" + error : "done"));
  }
}
