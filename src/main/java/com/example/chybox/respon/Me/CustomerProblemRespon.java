package com.example.chybox.respon.Me;

/**
 * A frequent question of the customer centre; a news article entry of which id and title are read.
 */
public class CustomerProblemRespon extends com.example.chybox.respon.News.DataDTO {
}
