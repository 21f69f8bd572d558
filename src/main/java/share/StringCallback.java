/*
 * A callback interface that receives a single string value.
 */
package share;

 public interface StringCallback {
	void onValue(String value);
}
