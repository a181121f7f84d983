// Stand-in for Play Billing ProductDetailsResponseListener (outside library): receives a product-details query result.
package w2;

import java.util.List;

public interface ProductDetailsResponseListener {
    void a(f_2 result, List<g_2> productDetails);
}
