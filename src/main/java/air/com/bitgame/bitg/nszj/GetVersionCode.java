/*
 * Prints the hard-coded version name 1.8.0 to standard output.
 */
package air.com.bitgame.bitg.nszj;

public class GetVersionCode {
	public static void main(String[] args) {
		try {
			String androidVersionName = "1.8.0";
			//输出版本号
			System.out.println(androidVersionName);
		} catch (Exception e) {
		}
	}
}
