/*
 * Checks that FillNode.modifyParentData makes a WeightData from foreign parent data and updates a
 * given WeightData in place.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class FillNodeTest {
    @Test
    public void turnsParentDataIntoWeightData() {
        FillNode node = new FillNode();
        node.weight = 2f;
        node.visible = true;
        WeightData made = (WeightData) node.modifyParentData("other");
        assertEquals(2f, made.weight, 0f);
        assertTrue(made.fill);
        WeightData given = new WeightData();
        // The same object comes back with the node's weight written into it.
        assertSame(given, node.modifyParentData(given));
        assertEquals(2f, given.weight, 0f);
    }
}
