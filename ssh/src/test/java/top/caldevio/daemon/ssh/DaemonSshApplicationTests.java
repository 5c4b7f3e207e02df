/*
 * Boots the whole application on a random port and checks three paths. The first checks that the
 * adapter bean has its converter. The second checks that the REST endpoints create, update, list
 * and delete server rows. The third checks that the WebSocket terminal relays a real shell: an
 * embedded SSH server is started, a row pointing at it is saved, and the socket is driven through
 * the open helper, which collects output and waits for the close status.
 */
package top.caldevio.daemon.ssh;

import static org.junit.jupiter.api.Assertions.*;

import io.github.linpeilie.ConverterMapperAdapter__1104;

import jakarta.annotation.Resource;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.server.shell.ProcessShellFactory;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.web.socket.CloseStatus;
import org.springframework.web.socket.TextMessage;
import org.springframework.web.socket.WebSocketSession;
import org.springframework.web.socket.client.standard.StandardWebSocketClient;
import org.springframework.web.socket.handler.TextWebSocketHandler;

import top.caldevio.daemon.ssh.entity.ServerConfig;
import top.caldevio.daemon.ssh.service.ServerService;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class DaemonSshApplicationTests {

    @LocalServerPort
    private int port;

    @Resource
    private TestRestTemplate rest;

    @Resource
    private ServerService serverService;

    @Resource
    private ConverterMapperAdapter__1104 adapter;

    @Test
    void adapterGetsConverter() {
        // Reads the private field reflectively; only that it is non-null is checked.
        assertNotNull(ReflectionTestUtils.getField(adapter, "converter"));
    }

    @Test
    void savesListsAndDeletesServers() {
        ServerConfig server = new ServerConfig();
        server.setHost("first");
        server.setPassword("secret");
        // No id is set, so this creates a row, which must get a createTime.
        Long id = rest.postForObject("/server", server, Long.class);
        assertNotNull(serverService.getServerById(id).getCreateTime());
        server.setId(id);
        server.setHost("second");
        // The same object, now carrying the id, counts as an update and must return that id and
        // set updateTime.
        assertEquals(id, rest.postForObject("/server", server, Long.class));
        ServerConfig stored = serverService.getServerById(id);
        assertEquals("second", stored.getHost());
        assertNotNull(stored.getUpdateTime());
        ServerConfig[] servers = rest.getForObject("/server", ServerConfig[].class);
        for (ServerConfig listed : servers) {
            // Every listed row must come back without its password, although one was saved.
            assertNull(listed.getPassword());
        }
        rest.delete("/server/" + id);
        // After deletion, the lookup returns null instead of throwing.
        assertNull(serverService.getServerById(id));
    }

    @Test
    void terminalRelaysShell() throws Exception {
        SshServer sshd = SshServer.setUpDefaultServer();
        sshd.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
        // Any username is accepted; only the password is checked against the stored one.
        sshd.setPasswordAuthenticator((username, password, session) -> "secret".equals(password));
        sshd.setShellFactory(new ProcessShellFactory("/bin/sh", "/bin/sh"));
        sshd.start();
        ServerConfig server = new ServerConfig();
        server.setHost("localhost");
        server.setPort(sshd.getPort());
        server.setUsername("tester");
        server.setPassword("secret");
        Long id = serverService.saveServer(server);
        StringBuffer output = new StringBuffer();
        // The shell prints 6*7 and exits, and the end of its output makes the handler close the
        // socket normally.
        assertEquals(CloseStatus.NORMAL, open("?id=" + id, output, "echo $((6*7))\nexit\n"));
        assertEquals("42", output.toString().trim());
        // Polls up to 50 times at 100 ms, about five seconds, for the handler's disconnect to
        // reach the SSH server.
        for (int i = 0; i < 50 && !sshd.getActiveSessions().isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertTrue(sshd.getActiveSessions().isEmpty());
        // Id 0 is expected to match no row, so setup fails and the socket closes with a server
        // error.
        assertEquals(CloseStatus.SERVER_ERROR, open("?id=0", output, null));
        serverService.deleteServer(id);
        sshd.stop();
    }

    private CloseStatus open(String query, StringBuffer output, String input) throws Exception {
        CompletableFuture<CloseStatus> closed = new CompletableFuture<>();
        WebSocketSession session = new StandardWebSocketClient().execute(new TextWebSocketHandler() {
            @Override
            protected void handleTextMessage(WebSocketSession session, TextMessage message) {
                output.append(message.getPayload());
            }

            @Override
            public void afterConnectionClosed(WebSocketSession session, CloseStatus status) {
                closed.complete(status);
            }
        }, "ws://localhost:" + port + "/ssh" + query).get();
        if (input != null) {
            session.sendMessage(new TextMessage(input));
        }
        // Waits up to 30 seconds for the close; a timeout throws and fails the test.
        return closed.get(30, TimeUnit.SECONDS);
    }
}
