/*
 * Exercises PriroLor locally: its three constructors, and the three calling forms of each function
 * (output list with input list, output array with input array, and output count with variadic
 * inputs). It also covers the output and input limits and disposal. Every expected string comes
 * from the runtime's invoke, which sets output k to the function name, "#", k counted from 1, and
 * Arrays.deepToString of the inputs. The After method disposes every instance, so no runtime
 * outlives its test.
 */
package prirolor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class PriroLorTest {

    @After
    public void disposeAll() {
        PriroLor.disposeAllInstances();
    }

    /** Runs main with the arguments and returns what it printed on standard output and error. */
    private static String runMain(String... args) {
        // Both streams are restored in finally, so a main that throws still gives the console
        // back.
        PrintStream out = System.out, err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush makes each println reach the buffer before it is read; error output shares the
        // buffer so failure text is caught too.
        System.setOut(new PrintStream(printed, true));
        System.setErr(new PrintStream(printed, true));
        try {
            PriroLor.main(args);
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        return printed.toString();
    }

    @Test
    public void mainRunsClassifyOnlyOnItsArguments() {
        // The two arguments become classifyOnly's inputs and its one output is printed; trim drops
        // the line separator.
        assertEquals("classifyOnly#1[leaf.png, model.mat]", runMain("leaf.png", "model.mat").trim());
        // Four inputs exceed classifyOnly's limit, and main is expected to print the failure
        // rather than throw it.
        String failure = runMain("a", "b", "c", "d");
        assertTrue(failure, failure.contains("MWException: Too many input arguments."));
    }

    @Test
    public void startsThreeWays() throws MWException {
        MWComponentOptions options = new MWComponentOptions(new MWCtfExtractLocation("cache"), null);
        for (PriroLor lor : Arrays.asList(new PriroLor(), new PriroLor("folder"), new PriroLor(options)))
            assertArrayEquals(new Object[] {"listfonts#1[]"}, lor.listfonts(1));
        assertNull(options.getCtfSource());
    }

    @Test
    public void classifyOnlyInThreeForms() throws MWException {
        PriroLor lor = new PriroLor();
        // The list form fills existing slots with set, so its size is the number of outputs asked
        // for; one null slot asks for one.
        List<Object> out = new ArrayList<Object>(Arrays.asList((Object) null));
        lor.classifyOnly(out, Arrays.asList("leaf.png", "model.mat"));
        assertEquals(Arrays.asList("classifyOnly#1[leaf.png, model.mat]"), out);
        Object[] outs = new Object[1];
        lor.classifyOnly(outs, new Object[] {"leaf.png"});
        assertArrayEquals(new Object[] {"classifyOnly#1[leaf.png]"}, outs);
        // In the count form the first argument, 1, is the output count and the rest are inputs;
        // the integer 2 prints as 2.
        assertArrayEquals(new Object[] {"classifyOnly#1[leaf.png, model.mat, 2]"},
                lor.classifyOnly(1, "leaf.png", "model.mat", 2));
    }

    @Test
    public void imageDatabaseInThreeFormsHasNoOutputs() throws MWException {
        PriroLor lor = new PriroLor();
        List<Object> out = new ArrayList<Object>();
        lor.imageDatabase(out, Arrays.asList("images/", "db.mat"));
        assertTrue(out.isEmpty());
        lor.imageDatabase(new Object[0], new Object[] {"images/"});
        assertEquals(0, lor.imageDatabase("images/", "db.mat").length);
    }

    @Test
    public void listfontsInThreeForms() throws MWException {
        PriroLor lor = new PriroLor();
        List<Object> out = new ArrayList<Object>(Arrays.asList((Object) null));
        lor.listfonts(out, Arrays.asList("Arial"));
        assertEquals(Arrays.asList("listfonts#1[Arial]"), out);
        Object[] outs = new Object[1];
        lor.listfonts(outs, new Object[0]);
        assertArrayEquals(new Object[] {"listfonts#1[]"}, outs);
        assertArrayEquals(new Object[] {"listfonts#1[Arial]"}, lor.listfonts(1, "Arial"));
    }

    @Test
    public void plotResponseInThreeForms() throws MWException {
        PriroLor lor = new PriroLor();
        double[][] response = {{0.5, 1.0}, {2.0, 3.5}};
        List<Object> out = new ArrayList<Object>(Arrays.asList((Object) null));
        lor.plotResponse(out, Arrays.asList(response, "title"));
        // deepToString prints the nested double array as nested brackets.
        assertEquals(Arrays.asList("plotResponse#1[[[0.5, 1.0], [2.0, 3.5]], title]"), out);
        Object[] outs = new Object[1];
        lor.plotResponse(outs, new Object[] {response});
        assertArrayEquals(new Object[] {"plotResponse#1[[[0.5, 1.0], [2.0, 3.5]]]"}, outs);
        assertArrayEquals(new Object[] {"plotResponse#1[1, 2, 3, 4, 5, 6]"},
                lor.plotResponse(1, 1, 2, 3, 4, 5, 6));
    }

    @Test
    public void trainAndClassifyInThreeFormsGivesThreeOutputs() throws MWException {
        PriroLor lor = new PriroLor();
        // Three slots give outputs numbered 1 to 3, each showing the same inputs.
        List<Object> out = new ArrayList<Object>(Arrays.asList(null, null, null));
        lor.trainAndClassify(out, Arrays.asList("train/", 10));
        assertEquals(Arrays.asList("trainAndClassify#1[train/, 10]", "trainAndClassify#2[train/, 10]",
                "trainAndClassify#3[train/, 10]"), out);
        // Two slots ask for just the first two outputs.
        Object[] outs = new Object[2];
        lor.trainAndClassify(outs, new Object[] {"train/"});
        assertArrayEquals(new Object[] {"trainAndClassify#1[train/]", "trainAndClassify#2[train/]"}, outs);
        assertArrayEquals(new Object[] {"trainAndClassify#1[train/, 10]", "trainAndClassify#2[train/, 10]",
                "trainAndClassify#3[train/, 10]"}, lor.trainAndClassify(3, "train/", 10));
    }

    @Test
    public void tooManyInputsOrOutputsFail() throws MWException {
        PriroLor lor = new PriroLor();
        // invoke checks the input count before the output count, so this input error is reported
        // first.
        assertEquals("Too many input arguments.",
                assertThrows(MWException.class, () -> lor.classifyOnly(1, 1, 2, 3, 4)).getMessage());
        assertEquals("Too many output arguments.",
                assertThrows(MWException.class, () -> lor.trainAndClassify(4, "train/")).getMessage());
        assertEquals("Too many output arguments.", assertThrows(MWException.class,
                () -> lor.imageDatabase(new Object[1], new Object[] {"images/"})).getMessage());
    }

    @Test
    public void disposeStopsOneInstanceAndDisposeAllStopsEvery() throws MWException {
        PriroLor first = new PriroLor(), second = new PriroLor();
        first.dispose();
        // A second dispose does nothing more; second keeps working because each instance has its
        // own runtime.
        first.dispose();
        assertThrows(MWException.class, () -> first.listfonts(1));
        assertEquals(1, second.listfonts(1).length);

        PriroLor third = new PriroLor();
        // Stops second and third at once; an instance made afterwards starts a fresh runtime and
        // works.
        PriroLor.disposeAllInstances();
        assertThrows(MWException.class, () -> second.listfonts(1));
        assertThrows(MWException.class, () -> third.classifyOnly(1));
        assertEquals(1, new PriroLor().listfonts(1).length);
    }
}
